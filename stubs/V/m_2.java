// Stand-in: androidx.datastore actor Message under the name V.m_2; type only.
package V;

public class m_2 {
}
