/*
 * Joins the two callback interfaces into one type and adds nothing of its own.
 */
package reflect;

public interface ReflectMember extends NoRemoteIdxCallback, FragmentIndexCallback {
}
