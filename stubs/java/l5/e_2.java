// Stand-in for an ad SDK class: named only by a dead case of ListUpdateTask; nothing creates one.
package l5;

import io.bidmachine.analytics.entity.Event;

public class e_2 {
    public static void b(e_2 target, Event value) {
    }
}
