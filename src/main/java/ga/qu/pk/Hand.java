/*
 * Keeps one seat's cards in a CardSet and arranges their views on a four-seat table as seen from
 * the seat held in G.player. Insert and Remove tag each card with this hand's seat or with 0.
 * Layout is the placement entry point: it records whether the hand is expanded, lets one of
 * Layout1 to Layout4 (picked by the viewing seat) write the first-card position x, y and the
 * spacing step, then posts HandAction and UiPostRunnable jobs to the main looper in a fixed order.
 * spreadCardsAnim reads x, y and step, so it places cards correctly only after a LayoutN call has
 * written them.
 */
package ga.qu.pk;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;

import com.my.target.UiPostRunnable;

// класс руки
public final class Hand
{
    public boolean in;
    public boolean expand;     // рука раскрыта
    public boolean sex;

    /**
     * Seat number set once in the constructor and compared with G.player. The layout and rotation
     * switches handle 1 to 4, so the seat decides which side the hand sits on and which way it
     * fans.
     */
    private int plr;           // владелец руки
    /**
     * Per-card offset in pixels along the row or column. The LayoutN methods write it and
     * spreadCardsAnim reads it. For the own hand with fewer than two cards it keeps whatever an
     * earlier layout left.
     */
    private float step;        // расстояние между картами
    /**
     * Fixed offset for other players' collapsed hands. Layout sets it to G.crdW / 5 with integer
     * division, so 104 gives 20.
     */
    private int gap;           // шаг между картами в свёрнутой руке

    /**
     * Written by the LayoutN methods before the spread is posted; every card is offset from this
     * point.
     */
    public float x, y;         // позиция первой карты в руке

    int pogon = 0;

    public CardSet cards = null;

    // конструктор руки
    public Hand(int p)
    {
        try
        {
            in = false;
            expand = false;
            sex = true;
            // The hand starts collapsed, and no shown method changes the owner seat afterwards.
            plr = p;
            cards = new CardSet();
        }
        catch(Throwable e) { G.Exc("h_", e); }
    }

    // увеличиваем карты руки в 1.7 раза
    private void scaleCardsUpTo(int num)
    {
        // Sets an absolute scale of 1.7, not a multiple of the current one, so a second call
        // leaves the size unchanged. The own-hand layout formulas reserve G.crdW * 1.7 to match
        // this factor.
        for (int i = 0; i < num; i++)
        {
            // An exception is passed to G.Exc and stops the loop, so the remaining cards keep
            // their old scale.
            try
            {
                View im = cards.Get(i);
                if (im != null)
                {
                    im.setScaleX(1.7f);
                    im.setScaleY(1.7f);
                }
            } catch (Throwable e) {G.Exc("hl2", e); break;}
        }
    }

    // расскладать карты в руке
    private void spreadCardsAnim(int num)
    {
        try
        {
            int i, x, y;
            // One AnimatorSet collects every card's X and Y animators. Each playTogether call adds
            // them without ordering, so all cards move at once over G.anim.
            AnimatorSet anPlg = new AnimatorSet();
            anPlg.setDuration(G.anim);

            for (i = 0; i < num; i++)
            {
                Card card = cards.Get(i);
                if (card != null)
                {
                    Point pt = new Point(0,0);
                    // Hands with the same parity as the viewing seat (both in 1 and 3, or both in
                    // 2 and 4) form a horizontal row. The others form a vertical column shifted by
                    // G.crdD; these are the hands veerCardsAnim turns by 270 degrees. With
                    // G.player outside 1 to 4 no case matches and the card goes to (0, 0).
                    switch (G.player)
                    {
                        case 1:
                        case 3:
                            if ((plr == 1) || (plr == 3))
                            {
                                // Row: with this.x 200 and step 60, card 3 lands at x 380 and
                                // every card shares this.y.
                                x = (int) (this.x + i * step);
                                y = (int) this.y;
                                pt = new Point(x, y);
                            }
                            else
                            {
                                x = (int) (this.x + G.crdD);
                                // Column: each card moves down by step from this.y, and both axes
                                // are shifted by G.crdD.
                                y = (int) (this.y + i * step - G.crdD);
                                pt = new Point(x, y);
                            }
                            break;
                        case 2:
                        case 4:
                            if ((plr == 2) || (plr == 4))
                            {
                                x = (int) (this.x + i * step);
                                y = (int) this.y;
                                pt = new Point(x, y);
                            }
                            else
                            {
                                x = (int) (this.x + G.crdD);
                                y = (int) (this.y + i * step - G.crdD);
                                pt = new Point(x, y);
                            }
                            break;
                    }
                    // для своей руки запоминаем исходную позицию карты
                    if (G.player == plr) card.ptOrig = pt;
                    // подключаем анимацию для карты
                    anPlg.playTogether(
                            ObjectAnimator.ofFloat(card, "X", card.getX(), pt.x),
                            ObjectAnimator.ofFloat(card, "Y", card.getY(), pt.y));
                }
            }

            // ЗАПУСКАЕМ !
            anPlg.start();
        }
        catch (Throwable e) { G.Exc("hs", e); }
    }

    // поворот карт в руке веером
    private void veerCardsAnim(int num)
    {
        try
        {
            int j, k, i = 0;
            float angle = 0f, angle2, distance;
            boolean minus = true;

            // базовый угол поворота карт
            switch (G.player)
            {
                // The base angle is 0 for row hands and 270 for column hands, the same parity
                // split spreadCardsAnim uses. It stays 0 if G.player is outside 1 to 4.
                case 1:
                case 3:
                    if ((plr == 1) || (plr == 3)) angle = 0f;
                    else angle = 270f;
                    break;
                case 2:
                case 4:
                    if ((plr == 2) || (plr == 4)) angle = 0f;
                    else angle = 270f;
                    break;
            }

            // направление веера
            switch (G.player)
            {
                // minus stays true for the viewer's own seat and the seat one after it (1 follows
                // 4). It turns false for the seats two and three after. For viewer 2 these are
                // seats 4 and 1, whose fans tilt the opposite way.
                case 1:
                    if ((plr == 3) || (plr == 4)) minus = false;
                    break;
                case 2:
                    if ((plr == 1) || (plr == 4)) minus = false;
                    break;
                case 3:
                    if ((plr == 1) || (plr == 2)) minus = false;
                    break;
                case 4:
                    if ((plr == 2) || (plr == 3)) minus = false;
                    break;
            }

            // разведем карты, если рука открыта
            if ((expand) && (num >= 2))
            {
                // The angle step shrinks as the hand grows: 9 degrees for 2 to 8 cards, 6 for 9 to
                // 11, and 3 for 12 or more.
                distance = 9f;
                if (num >= 9) distance = 6f;
                if (num >= 12) distance = 3f;

                // j and k are the cards either side of the centre. For even num, k = j + 1. For
                // odd num, k = j + 2 and the card between them keeps the base angle. For num 5: j
                // is 1, k is 3 and card 2 is the middle.
                j = (num / 2) - 1;
                k = j + (num % 2) + 1;
                if ((k - j) > 1)  // средняя карта при нечётном числе карт
                {
                    Card middle = Get(j + 1);
                    if (middle != null) {middle.setRotation(angle);}
                }
                if (minus)
                {
                    // The inner pair sits half a step either side of the base angle, so distance 9
                    // puts them at -4.5 and +4.5; the else branch mirrors the signs.
                    angle2 = angle - (distance / 2);
                    Card cardJ = Get(j);
                    if (cardJ != null) {cardJ.setRotation(angle2);}
                    angle2 = angle + (distance / 2);
                    Card cardK = Get(k);
                    if (cardK != null) {cardK.setRotation(angle2);}
                }
                else
                {
                    angle2 = angle + (distance / 2);
                    Card cardJ = Get(j);
                    if (cardJ != null) {cardJ.setRotation(angle2);}
                    angle2 = angle - (distance / 2);
                    Card cardK = Get(k);
                    if (cardK != null) {cardK.setRotation(angle2);}
                }

                // теперь два из центра к периферии
                j--;
                // Outer pairs start a full distance out and grow by distance each round. With num
                // 7 and distance 9, the pairs are at 4.5, 9 and 18 degrees. j and k move one place
                // each round from symmetric positions, so k reaches num - 1 just as j reaches 0,
                // and the loop ends when j drops below 0.
                k++;
                angle2 = distance;
                for (; j >= 0; )
                {
                    if (minus)
                    {
                        Card cardJ = Get(j);
                        if (cardJ != null) {cardJ.setRotation(angle - angle2);}
                        Card cardK = Get(k);
                        if (cardK != null) {cardK.setRotation(angle + angle2);}
                    }
                    else
                    {
                        Card cardJ = Get(j);
                        if (cardJ != null) {cardJ.setRotation(angle + angle2);}
                        Card cardK = Get(k);
                        if (cardK != null) {cardK.setRotation(angle - angle2);}
                    }
                    j--;
                    k++;
                    angle2 = angle2 + distance;
                }
            }
            else
            {
                // иначе - просто правильно сложенную руку
                for (; i < num; i++)
                {
                    // A collapsed hand, or one with fewer than two cards, has every card set
                    // straight to the base angle, with no fan.
                    Card card = cards.Get(i);
                    if (card != null) {card.setRotation(angle);}
                }
            }
        }
        catch (Throwable e) { G.Exc("hv", e); }
    }

    // увеличение первой карты руки
    private void scaleTopCardAnim()
    {
        try
        {
            float scaleX, scale;
            Card card = Get(0);
            if (card == null) return;

            // The target is 1.4 times the current X scale, so a card already at 1.7 from
            // scaleCardsUpTo ends near 2.38. Both axes animate from the X scale, so a card with
            // unequal scales snaps its Y scale to X first.
            scaleX = card.getScaleX();
            scale = scaleX * 1.4f;

            // анимация
            AnimatorSet animScale = new AnimatorSet();
            animScale.setDuration(G.anim);

            try
            {
                // If building the animators throws, the card is scaled at once. The listener is
                // still attached and the set is still started afterwards.
                animScale.playTogether(
                        ObjectAnimator.ofFloat(card, "scaleX", scaleX, scale),
                        ObjectAnimator.ofFloat(card, "scaleY", scaleX, scale));
            }
            catch (Throwable ex)
            {
                // если анимацию создать не удалось, масштабируем сразу
                card.setScaleX(scale);
                card.setScaleY(scale);
            }

            // ScaleListener gets the card plus the new scale and the starting scale. Failures in
            // this method go to G.Dbg with the message only, unlike the G.Exc calls elsewhere.
            animScale.addListener(new ScaleListener(card, scale, scaleX));
            animScale.start();

        }
        catch (Throwable e) { G.Dbg("hsc", e.getMessage()); }
    }

    // вызовы действий руки, выполняемых в главном потоке
    public static void scaleCards(Hand h, final int num) { h.scaleCardsUpTo(num); }
    /**
     * These static forwards let code outside the class run the private animation methods on a
     * given hand and count.
     */
    public static void veerCards(Hand h, final int num) { h.veerCardsAnim(num); }
    public static void spreadCards(Hand h, final int num) { h.spreadCardsAnim(num); }

    public static void scaleTopCard(Hand h) { h.scaleTopCardAnim(); }

    // выполнение в главном потоке
    private void SetSpread(final int num) { new Handler(G.game.getContext().getMainLooper()).post(new HandAction(this, num, 2)); }
    /**
     * Each call builds a Handler on the main looper of G.game's context. Messages posted to one
     * looper run in the order they were posted, which is what keeps Layout's sequence of posts
     * intact.
     */
    private void SetVeer(final int num) { new Handler(G.game.getContext().getMainLooper()).post(new HandAction(this, num, 0)); }
    /**
     * Posts a UiPostRunnable for this hand with code 25 instead of a HandAction.
     */
    private void ShowScale() { new Handler(G.game.getContext().getMainLooper()).post(new UiPostRunnable(this, 25)); }

    public void Clear()
    {
        cards.Clear();
    }

    public int Count()
    {
        return cards.Count();
    }

    public Card Get(int pos)
    {
        // Delegates to CardSet.Get. veerCardsAnim and scaleTopCardAnim null-check the result
        // before using it.
        return cards.Get(pos);
    }

    public boolean Insert(Card card)
    {
        try
        {
            // A null card is reported through G.Err and false is returned, with the set untouched.
            if (card == null)
            {
                G.Err("hi", "c_nu");
                return false;
            }
            // The card is tagged with this seat before it joins the set.
            card.SetPlayer(plr);
            boolean ret = cards.Insert(card);
            // Only the viewer's own hand calls cards.Rasklad, and only while G.layout is false.
            // The return value is CardSet's own result, so a refusal there comes back as false.
            if ((plr == G.player) && (!G.layout)) cards.Rasklad();
            return ret;
        }
        catch (Throwable e) { G.Exc("hi", e); return false; }
    }

    // размещение руки
    public void Layout(boolean _expand)
    {
        try
        {
            // Stored first because the LayoutN methods and the posted veer job read it.
            expand = _expand;
            gap = G.crdW / 5;

            // G.player picks which of the four seat-rotated layouts runs; each writes x, y and
            // step for this hand.
            switch (G.player)
            {
                case 1:
                    Layout1();
                    break;
                case 2:
                    Layout2();
                    break;
                case 3:
                    Layout3();
                    break;
                case 4:
                    Layout4();
                    break;
            }

            // для своей руки увеличиваем карты
            int i = Count();
            // Only the viewer's own hand gets this extra HandAction (code 1). It is posted ahead
            // of the spread and veer posts, so it runs before them.
            if (G.player == plr)
            {
                new Handler(G.game.getContext().getMainLooper()).post(new HandAction(this, i, 1));
            }

            // карты на передний план
            ToFront();

            // анимация раскладки и поворот карт
            SetSpread(i);
            // Posted after SetSpread on the same looper, so it runs after that job.
            SetVeer(i);
            // A lone card in an expanded hand also gets the ShowScale post.
            if ((i == 1) && expand) ShowScale();
        }
        catch (Throwable e) { G.Exc("hl", e); }
    }

    public void Remove(Card card)
    {
        try
        {
            // A null card is only reported; nothing is removed.
            if (card == null) { G.Err("hr", "c_nu"); }
            else
            {
                // Seat 0 is written back to the card before it leaves the set.
                card.SetPlayer(0);
                cards.Remove(card);
            }
        }
        catch (Throwable e) { G.Exc("hr", e); }
    }

    public void ToFront()
    {
        cards.ToFront();
    }

    // раскладка, когда текущий игрок 1
    private void Layout1()
    {
        try
        {
            float sup;
            // too starts as the card count. In the branches for two or more cards it drops by one
            // to the number of gaps between cards.
            float too = Count();

            switch (plr)
            {
                case 1:
                    // Own hand: sup is G.y2 plus half the extra height a 1.7 scale adds, which is
                    // 0.35 * G.crdH. A collapsed hand sits a further 0.3 * G.crdH lower.
                    sup = G.y2 + (G.crdH * 1.7f - G.crdH) / 2;
                    if (!expand) y = sup + G.crdH * 0.3f;
                    else y = sup;

                    // From here sup holds the offset G.ctrl, which is added to every centred x for
                    // the own hand.
                    sup = G.ctrl;
                    if (too < 2)
                    {
                        // With no card or one card, that card is centred at its 1.7 size and step
                        // is not touched.
                        x = sup + (G.wndW - G.crdW * 1.7f) / 2;
                    }
                    else
                    {
                        too--;
                        // step first spreads the gaps over the G.x1 to G.x2 span; if that reaches
                        // G.ctrl it is capped and the row centred. For a span of 800, crdW 100,
                        // ctrl 60 and 5 cards: too is 4 and step is (800 - 170) / 4 = 157.5. That
                        // is capped to 60, so x = 60 + (wndW - 240 - 170) / 2.
                        step = (G.x2 - (G.x1 + G.crdW * 1.7f)) / too;
                        if (step >= G.ctrl)
                        {
                            step = G.ctrl;
                            x = sup + (G.wndW - too * step - G.crdW * 1.7f) / 2;
                        }
                        else if ((step = (G.wndW - G.crdW * 1.7f) / too) < G.ctrl)
                        {
                            // Even the full window width gives gaps below G.ctrl here. So the
                            // width minus half a scaled card is split into too + 2 parts, and the
                            // row is centred on that half width.
                            step = (G.wndW - G.crdW * 1.7f / 2) / (too + 2);
                            x = sup + (G.wndW - too * step - G.crdW * 1.7f / 2) / 2;
                        }
                        else
                        {
                            // Otherwise the step taken from the full window width is kept and the
                            // row is centred with it.
                            x = sup + (G.wndW - too * step - G.crdW * 1.7f) / 2;
                        }
                    }
                    break;

                case 2:
                    // Seat one after the viewer: a column at G.x1 - G.crdH.
                    x = G.x1 - G.crdH;
                    if ((too >= 2) && expand)
                    {
                        too--;
                        // Gaps share the G.y1 to G.y2 span minus G.ctrl / 2 and one card width,
                        // capped at G.ctrl. For a span of 600, ctrl 60, crdW 100 and 11 cards: too
                        // is 10 and step is 47.
                        step = (G.y2 - G.y1 - G.ctrl / 2f - G.crdW) / too;
                        if (step > G.ctrl) step = G.ctrl;
                        y = (G.wndH - too * step - G.crdW) / 2;
                        // If the centred column starts above G.y1 + G.ctrl / 2 or ends past G.y2,
                        // it is refitted to the span and pinned to that top margin.
                        if ((y < G.y1 + G.ctrl / 2f) || (y + too * step + G.crdW > G.y2))
                        {
                            step = (G.y2 - G.y1 - G.ctrl / 2f - G.crdW) / too;
                            y = G.ctrl / 2f + G.y1;
                        }
                    }
                    else
                    {
                        // Collapsed, or fewer than two cards: a fixed gap and a fixed start of
                        // half the window height minus G.crdW.
                        step = gap;
                        y = G.wndH / 2f - G.crdW;
                    }
                    break;

                case 3:
                    // Seat two after the viewer: a row at G.y1 - G.crdH, fitted across G.x1 to
                    // G.x2 in the same way as the column.
                    y = G.y1 - G.crdH;
                    if ((too >= 2) && expand)
                    {
                        too--;
                        step = (G.x2 - G.x1 - G.ctrl / 2f - G.crdW) / too;
                        if (step > G.ctrl) step = G.ctrl;
                        x = (G.wndW - too * step - G.crdW) / 2;
                        if ((x < G.x1 + G.ctrl / 2f) || (x + too * step + G.crdW > G.x2))
                        {
                            step = (G.x2 - G.x1 - G.ctrl / 2f - G.crdW) / too;
                            x = G.x1 + G.ctrl / 2f;
                        }
                    }
                    else
                    {
                        step = gap;
                        x = (G.wndW - G.crdW) / 2f;
                    }
                    break;

                case 4:
                    // Seat three after the viewer: a column at G.x2, fitted without the G.ctrl / 2
                    // margin, so it may start right at G.y1.
                    x = G.x2;
                    if ((too >= 2) && expand)
                    {
                        too--;
                        step = (G.y2 - G.y1 - G.crdW) / too;
                        if (step > G.ctrl) step = G.ctrl;
                        y = (G.wndH - too * step - G.crdW) / 2;
                        if ((y < G.y1) || (y + too * step + G.crdW > G.y2))
                        {
                            step = (G.y2 - G.y1 - G.crdW) / too;
                            y = G.y1;
                        }
                    }
                    else
                    {
                        step = gap;
                        y = G.wndH / 2f - G.crdW;
                    }
            }
        }
        catch (Throwable e) { G.Exc("hl1", e); }
    }

    // раскладка, когда текущий игрок 2
    private void Layout2()
    {
        try
        {
            float sup;
            float too = Count();

            // Same placement as Layout1 turned by one seat: own hand 2 along the bottom, seat 3 as
            // the G.x1 column, seat 4 as the top row, and seat 1 as the G.x2 column.
            switch (plr)
            {
                case 1:
                    x = G.x2;
                    if ((too >= 2) && expand)
                    {
                        too--;
                        step = (G.y2 - G.y1 - G.crdW) / too;
                        if (step > G.ctrl) step = G.ctrl;
                        y = (G.wndH - too * step - G.crdW) / 2;
                        // Like the G.x2 column in Layout1, this check and its refit use no G.ctrl
                        // / 2 margin.
                        if ((y < G.y1) || (y + too * step + G.crdW > G.y2))
                        {
                            step = (G.y2 - G.y1 - G.crdW) / too;
                            y = G.y1;
                        }
                    }
                    else
                    {
                        step = gap;
                        y = G.wndH / 2f - G.crdW;
                    }
                    break;

                case 2:
                    sup = G.y2 + (G.crdH * 1.7f - G.crdH) / 2;
                    if (!expand) y = sup + G.crdH * 0.3f;
                    else y = sup;

                    sup = G.ctrl;
                    if (too < 2)
                    {
                        x = sup + (G.wndW - G.crdW * 1.7f) / 2;
                    }
                    else
                    {
                        too--;
                        // Same span-minus-1.7-card width as Layout1's own hand, written without
                        // the inner parentheses.
                        step = (G.x2 - G.x1 - G.crdW * 1.7f) / too;
                        if (step >= G.ctrl)
                        {
                            step = G.ctrl;
                            x = sup + (G.wndW - too * step - G.crdW * 1.7f) / 2;
                        }
                        else if ((step = (G.wndW - G.crdW * 1.7f) / too) < G.ctrl)
                        {
                            // Same too + 2 split as Layout1 when even the full width gives gaps
                            // narrower than G.ctrl.
                            step = (G.wndW - G.crdW * 1.7f / 2) / (too + 2);
                            x = sup + (G.wndW - too * step - G.crdW * 1.7f / 2) / 2;
                        }
                        else
                        {
                            x = sup + (G.wndW - too * step - G.crdW * 1.7f) / 2;
                        }
                    }
                    break;

                case 3:
                    x = G.x1 - G.crdH;
                    if ((too >= 2) && expand)
                    {
                        too--;
                        step = (G.y2 - G.y1 - G.ctrl / 2f - G.crdW) / too;
                        if (step > G.ctrl) step = G.ctrl;
                        y = (G.wndH - too * step - G.crdW) / 2;
                        if ((y < G.y1 + G.ctrl / 2f) || (y + too * step + G.crdW > G.y2))
                        {
                            step = (G.y2 - G.y1 - G.ctrl / 2f - G.crdW) / too;
                            y = G.y1 + G.ctrl / 2f;
                        }
                    }
                    else
                    {
                        step = gap;
                        y = G.wndH / 2f - G.crdW;
                    }
                    break;

                case 4:
                    y = G.y1 - G.crdH;
                    if ((too >= 2) && expand)
                    {
                        too--;
                        step = (G.x2 - G.x1 - G.ctrl / 2f - G.crdW) / too;
                        if (step > G.ctrl) step = G.ctrl;
                        x = (G.wndW - too * step - G.crdW) / 2;
                        if ((x < G.x1 + G.ctrl / 2f) || (x + too * step + G.crdW > G.x2))
                        {
                            step = (G.x2 - G.x1 - G.ctrl / 2f - G.crdW) / too;
                            x = G.x1 + G.ctrl / 2f;
                        }
                    }
                    else
                    {
                        step = gap;
                        x = (G.wndW - G.crdW) / 2f;
                    }
            }
        }
        catch (Throwable e) { G.Exc("hl2", e); }
    }

    // раскладка, когда текущий игрок 3
    private void Layout3()
    {
        try
        {
            float sup;
            float too = Count();

            // Same placement turned by two seats: seat 1 as the top row, seat 2 as the G.x2
            // column, own hand 3 along the bottom, and seat 4 as the G.x1 column.
            switch (plr)
            {
                    case 1:
                        y = G.y1 - G.crdH;
                        if ((too >= 2) && expand)
                        {
                            too--;
                            step = (G.x2 - G.x1 - G.ctrl / 2f - G.crdW) / too;
                            if (step > G.ctrl) step = G.ctrl;
                            // Grouping too * step with the card width gives the same centred start
                            // as the other row formulas.
                            x = (G.wndW - (too * step + G.crdW)) / 2;
                            if ((x < G.x1 + G.ctrl / 2f) || (x + too * step + G.crdW > G.x2))
                            {
                                step = (G.x2 - G.x1 - G.ctrl / 2f - G.crdW) / too;
                                x = G.x1 + G.ctrl / 2f;
                            }
                        }
                        else
                        {
                            step = gap;
                            x = (G.wndW - G.crdW) / 2f;
                        }
                        break;

                    case 2:
                        x = G.x2;
                        if ((too >= 2) && expand)
                        {
                            too--;
                            step = (G.y2 - G.y1 - G.crdW) / too;
                            if (step > G.ctrl) step = G.ctrl;
                            y = (G.wndH - too * step - G.crdW) / 2;
                            if ((y < G.y1) || (y + too * step + G.crdW > G.y2))
                            {
                                step = (G.y2 - G.y1 - G.crdW) / too;
                                y = G.y1;
                            }
                        }
                        else
                        {
                            step = gap;
                            y = G.wndH / 2f - G.crdW;
                        }
                        break;

                    case 3:
                        sup = G.y2 + (G.crdH * 1.7f - G.crdH) / 2;
                        if (!expand) y = sup + G.crdH * 0.3f;
                        else y = sup;

                        sup = G.ctrl;
                        if (too < 2)
                        {
                            x = sup + (G.wndW - G.crdW * 1.7f) / 2;
                        }
                        else
                        {
                            too--;
                            step = (G.x2 - G.x1 - G.crdW * 1.7f) / too;
                            if (step >= G.ctrl)
                            {
                                step = G.ctrl;
                                x = sup + (G.wndW - too * step - G.crdW * 1.7f) / 2;
                            }
                            else if ((step = (G.wndW - G.crdW * 1.7f) / too) < G.ctrl)
                            {
                                // When both span-based steps fall short of G.ctrl, the own hand is
                                // squeezed into too + 2 parts.
                                step = (G.wndW - G.crdW * 1.7f / 2) / (too + 2);
                                x = sup + (G.wndW - too * step - G.crdW * 1.7f / 2) / 2;
                            }
                            else
                            {
                                x = sup + (G.wndW - too * step - G.crdW * 1.7f) / 2;
                            }
                        }
                        break;

                    case 4:
                        x = G.x1 - G.crdH;
                        if ((too >= 2) && expand)
                        {
                            too--;
                            step = (G.y2 - G.y1 - G.ctrl / 2f - G.crdW) / too;
                            if (step > G.ctrl) step = G.ctrl;
                            y = (G.wndH - too * step - G.crdW) / 2;
                            if ((y < G.y1 + G.ctrl / 2f) || (y + too * step + G.crdW > G.y2))
                            {
                                step = (G.y2 - G.y1 - G.ctrl / 2f - G.crdW) / too;
                                y = G.y1 + G.ctrl / 2f;
                            }
                        }
                        else
                        {
                            step = gap;
                            y = G.wndH / 2f - G.crdW;
                        }
            }
        }
        catch (Throwable e) { G.Exc("hl3", e); }
    }

    // раскладка, когда текущий игрок 4
    private void Layout4()
    {
        try
        {
            float sup;
            float too = Count();

            // Same placement turned by three seats: seat 1 as the G.x1 column, seat 2 as the top
            // row, seat 3 as the G.x2 column, and own hand 4 along the bottom.
            switch (plr)
            {
                case 1:
                    x = G.x1 - G.crdH;
                    if ((too >= 2) && expand)
                    {
                        too--;
                        step = (G.y2 - G.y1 - G.ctrl / 2f - G.crdW) / too;
                        if (step > G.ctrl) step = G.ctrl;
                        y = (G.wndH - too * step - G.crdW) / 2;
                        // For the column after the viewer, the fit keeps the G.ctrl / 2 top
                        // margin.
                        if ((y < G.y1 + G.ctrl / 2f) || (y + too * step + G.crdW > G.y2))
                        {
                            step = (G.y2 - G.y1 - G.ctrl / 2f - G.crdW) / too;
                            y = G.y1 + G.ctrl / 2f;
                        }
                    }
                    else
                    {
                        step = gap;
                        y = G.wndH / 2f - G.crdW;
                    }
                    break;

                case 2:
                    y = G.y1 - G.crdH;
                    if ((too >= 2) && expand)
                    {
                        too--;
                        step = (G.x2 - G.x1 - G.ctrl / 2f - G.crdW) / too;
                        if (step > G.ctrl) step = G.ctrl;
                        x = (G.wndW - too * step - G.crdW) / 2;
                        if ((x < G.x1 + G.ctrl / 2f) || (x + too * step + G.crdW > G.x2))
                        {
                            step = (G.x2 - G.x1 - G.ctrl / 2f - G.crdW) / too;
                            x = G.x1 + G.ctrl / 2f;
                        }
                    }
                    else
                    {
                        step = gap;
                        x = (G.wndW - G.crdW) / 2f;
                    }
                    break;

                case 3:
                    x = G.x2;
                    if ((too >= 2) && expand)
                    {
                        too--;
                        step = (G.y2 - G.y1 - G.crdW) / too;
                        if (step > G.ctrl) step = G.ctrl;
                        y = (G.wndH - too * step - G.crdW) / 2;
                        // The G.x2 column is checked against G.y1 and G.y2 with no margin.
                        if ((y < G.y1) || (y + too * step + G.crdW > G.y2))
                        {
                            step = (G.y2 - G.y1 - G.crdW) / too;
                            y = G.y1;
                        }
                    }
                    else
                    {
                        step = gap;
                        y = G.wndH / 2f - G.crdW;
                    }
                    break;

                case 4:
                    sup = G.y2 + (G.crdH * 1.7f - G.crdH) / 2;
                    if (!expand) y = sup + G.crdH * 0.3f;
                    else y = sup;

                    sup = G.ctrl;
                    if (too < 2)
                    {
                        x = sup + (G.wndW - G.crdW * 1.7f) / 2;
                    }
                    else
                    {
                        too--;
                        // For the own hand the step follows the same three-stage choice as in
                        // Layout1: capped at G.ctrl, full window width, or the too + 2 split.
                        step = (G.x2 - G.x1 - G.crdW * 1.7f) / too;
                        if (step >= G.ctrl)
                        {
                            step = G.ctrl;
                            x = sup + (G.wndW - too * step - G.crdW * 1.7f) / 2;
                        }
                        else if ((step = (G.wndW - G.crdW * 1.7f) / too) < G.ctrl)
                        {
                            step = (G.wndW - G.crdW * 1.7f / 2) / (too + 2);
                            x = sup + (G.wndW - too * step - G.crdW * 1.7f / 2) / 2;
                        }
                        else
                        {
                            x = sup + (G.wndW - too * step - G.crdW * 1.7f) / 2;
                        }
                    }
            }
        }
        catch (Throwable e) { G.Exc("hl4", e); }
    }
}
