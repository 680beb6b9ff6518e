// Stand-in: kotlin-reflect ClassData (name resolver, class proto, metadata version, source) under the name Q4.d.
package Q4;

public class d {
    public final Object nameResolver;
    public final y4.i classProto;
    public final z4.a_2 metadataVersion;
    public final f4.P_2 sourceElement;

    public d(Object nameResolver, y4.i classProto, z4.a_2 metadataVersion, f4.P_2 sourceElement) {
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }
}
