// Stand-in: Gson ObjectConstructor (createCollection = construct) under the name json.ObjectFactory.
package json;

public interface ObjectFactory {
    Object createCollection();
}
