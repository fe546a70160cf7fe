// Stand-in for BidMachine SDK: named only by a dead case of ListUpdateTask; nothing creates one.
package io.bidmachine.protobuf;

public class Waterfall {
    public static class Configuration {
        public static class AdUnit {
        }
    }
}
