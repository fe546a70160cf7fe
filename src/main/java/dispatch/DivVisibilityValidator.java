/*
 * Routes a single value check to one of fifteen static Long validators, chosen by the kind fixed
 * at construction. Each isValid call casts the object to Long and returns the selected method's
 * verdict unchanged.
 */
package dispatch;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.DivWrapContentSizeTemplate;

public final class DivVisibilityValidator implements ValueValidator {
    /**
     * Picks the branch in isValid: 0 through 13 map to listed cases, and any other number goes to
     * the default.
     */
    public final int kind;

    public DivVisibilityValidator(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // Every branch casts to Long, so an Integer or Double argument throws ClassCastException
        // before any check runs. Example: passing 5 as an Integer to kind 3 fails at the cast.
        switch (this.kind) {
            case 0:
                return DivVideoTemplate.g((Long) obj);
            case 1:
                return DivVideoTemplate.d((Long) obj);
            case 2:
                return DivVideoTemplate.b((Long) obj);
            case 3:
                return DivVisibilityAction.a((Long) obj);
            case 4:
                return DivVisibilityAction.b((Long) obj);
            case 5:
                return DivVisibilityAction.c((Long) obj);
            case 6:
                return DivVisibilityActionTemplate.b((Long) obj);
            case 7:
                return DivVisibilityActionTemplate.c((Long) obj);
            case 8:
                return DivVisibilityActionTemplate.d((Long) obj);
            case 9:
                return DivVisibilityActionTemplate.a((Long) obj);
            case 10:
                return DivVisibilityActionTemplate.e((Long) obj);
            case 11:
                return DivVisibilityActionTemplate.f((Long) obj);
            case 12:
                return DivWrapContentSize.ConstraintSize.a((Long) obj);
            case 13:
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.b((Long) obj);
            default:
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.a((Long) obj);
        }
    }
}
