package channel;

// Called by InvSer before it makes its notification channel; the channel itself is made by
// com.my.target.Api26Calls.newChannel, so there is nothing to prepare.
public final class NotifChannelHelper {
    /**
     * Does nothing, so it may be called on any API level and from any thread.
     */
    public static void prepare() {
    }
}
