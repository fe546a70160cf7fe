// Stand-in for Appodeal: one initialisation error; the stand-in never reports one.
package com.appodeal.ads.initializing;

public class ApdInitializationError {
}
