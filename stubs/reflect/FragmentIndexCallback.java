// Stand-in for the other renamed parent type that ReflectMember joins.
package reflect;

public interface FragmentIndexCallback {
}
