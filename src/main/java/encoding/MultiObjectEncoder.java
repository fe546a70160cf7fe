/*
 * Adapts three encoding routines to ObjectEncoder, chosen by the kind given to the constructor.
 * Kind 0 delegates to JsonDataEncoderBuilder.a. Kind 1 treats obj as a Map.Entry and adds its key
 * under c_2.g and then its value under c_2.h. Any other kind delegates to
 * ProtobufEncoder.Builder.a.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MultiObjectEncoder implements ObjectEncoder {
    public final int kind;

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                JsonDataEncoderBuilder.a(obj, (ObjectEncoderContext) context);
                return;
            case 1:
                // Kind 1 needs obj to be a Map.Entry, or the cast throws.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
                Charset charset = com.google.firebase.encoders.proto.c_2.f;
                objectEncoderContext.add(com.google.firebase.encoders.proto.c_2.g, entry.getKey());
                objectEncoderContext.add(com.google.firebase.encoders.proto.c_2.h, entry.getValue());
                return;
            default:
                ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) context);
                return;
        }
    }

    public MultiObjectEncoder(int i) {
        this.kind = i;
    }
}
