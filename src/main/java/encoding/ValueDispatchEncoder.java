/*
 * Adapts two JsonDataEncoderBuilder routines to ValueEncoder. Kind 0 passes obj as a String to b,
 * and any other kind passes it as a Boolean to c. A value of the wrong type fails the cast.
 */
package encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ValueDispatchEncoder implements ValueEncoder {
    public final int kind;

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object context) {
        switch (this.kind) {
            case 0:
                JsonDataEncoderBuilder.b((String) obj, (ValueEncoderContext) context);
                return;
            default:
                JsonDataEncoderBuilder.c((Boolean) obj, (ValueEncoderContext) context);
                return;
        }
    }

    public ValueDispatchEncoder(int i) {
        this.kind = i;
    }
}
