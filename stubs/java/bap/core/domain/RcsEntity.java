// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.domain;

/**
 * 实体的标识字段、键与值。
 */
public interface RcsEntity {
	String getRcsField();

	Object getRcsKey();

	Object getRcsValue();
}
