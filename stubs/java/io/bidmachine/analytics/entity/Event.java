// Stand-in for BidMachine SDK: named only by a dead case of ListUpdateTask; nothing creates one.
package io.bidmachine.analytics.entity;

public class Event {
}
