// Stand-in: kotlin-reflect ClassData (name resolver, class proto, metadata version, source) under the name Q4.d.
package Q4;

public class d {
    public final Object nameResolver;
    public final y4.i classProto;
    public final kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion metadataVersion;
    public final kotlin.reflect.jvm.internal.impl.descriptors.SourceElement sourceElement;

    public d(Object nameResolver, y4.i classProto, kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion metadataVersion, kotlin.reflect.jvm.internal.impl.descriptors.SourceElement sourceElement) {
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }
}
