// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	/** The current time in the given pattern. */
	public static String format(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
