// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.util;

public class StringUtil {
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
