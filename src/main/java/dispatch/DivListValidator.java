/*
 * Gives one ListValidator type many list checks. The int passed to the constructor chooses which
 * static check isValid forwards the list to, and the method returns that check's boolean
 * unchanged. Because the choice is fixed for the object's life, a caller builds one instance per
 * check and the parser then only calls isValid.
 */
package dispatch;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivLinearGradient;
import com.yandex.div2.DivLinearGradientTemplate;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivPatch;
import com.yandex.div2.DivPatchTemplate;
import com.yandex.div2.DivRadialGradient;
import com.yandex.div2.DivRadialGradientTemplate;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;

import java.util.List;

public final class DivListValidator implements ListValidator {
    /**
     * Set once in the constructor. Values 0 through 28 each pick a named check, and every other
     * value, negatives included, reaches the default branch.
     */
    public final int kind;

    /**
     * The range is not checked here, so an unknown kind is not rejected; it quietly selects the
     * default check when isValid runs.
     */
    public DivListValidator(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // The list is handed on as is, with no null or empty handling in this class, so how an
        // empty or null list is judged depends wholly on the selected method. Example: kind 3 goes
        // to DivImageTemplate.h, while kind 29 or -1 goes to DivSeparatorTemplate.d.
        switch (this.kind) {
            case 0:
                return DivGridTemplate.j(list);
            case 1:
                return DivImage.b(list);
            case 2:
                return DivImageTemplate.b(list);
            case 3:
                return DivImageTemplate.h(list);
            case 4:
                return DivIndicator.a(list);
            case 5:
                return DivIndicatorTemplate.b(list);
            case 6:
                return DivIndicatorTemplate.f(list);
            case 7:
                return DivInput.a(list);
            case 8:
                return DivInputTemplate.p(list);
            case 9:
                return DivInputTemplate.d(list);
            case 10:
                return DivLinearGradient.b(list);
            case 11:
                return DivLinearGradientTemplate.b(list);
            case 12:
                return DivLinearGradientTemplate.a(list);
            case 13:
                return DivPager.e(list);
            case 14:
                return DivPagerTemplate.g(list);
            case 15:
                return DivPagerTemplate.c(list);
            case 16:
                return DivPatch.a(list);
            case 17:
                return DivPatchTemplate.a(list);
            case 18:
                return DivPatchTemplate.b(list);
            case 19:
                return DivRadialGradient.a(list);
            case 20:
                return DivRadialGradientTemplate.a(list);
            case 21:
                return DivRadialGradientTemplate.b(list);
            case 22:
                return DivSelect.c(list);
            case 23:
                return DivSelect.e(list);
            case 24:
                return DivSelectTemplate.d(list);
            case 25:
                return DivSelectTemplate.c(list);
            case 26:
                return DivSelectTemplate.g(list);
            case 27:
                return DivSelectTemplate.h(list);
            case 28:
                return DivSeparator.b(list);
            // Catches every value not listed above, not just 29, so a mistyped kind still returns
            // a verdict instead of failing.
            default:
                return DivSeparatorTemplate.d(list);
        }
    }
}
