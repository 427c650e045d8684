// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.domain;

/**
 * 有字符串标识的对象。
 */
public interface Idable {
	String getId();

	void setId(String id);
}
