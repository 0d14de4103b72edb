// Stand-in for one of the two renamed parent types that ReflectMember joins.
package reflect;

public interface NoRemoteIdxCallback {
}
