/*
 * Adds rating-type support by forwarding c(int) to setRatingType on the inherited field a.
 */
package android.support.v4.media.session;

public class v_2 extends t_2 {

    v_2(Object session) {
        super(session);
    }

    @Override
    public final void c(int ratingType) {
        this.a.setRatingType(ratingType);
    }

    protected v_2() {
        super(null);
    }
}
