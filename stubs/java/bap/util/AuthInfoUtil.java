// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.util;

import bap.pp.core.staff.domain.Staff;

/**
 * 当前登录信息。
 */
public class AuthInfoUtil {
	/** The session attribute that holds the staff logged in. */
	public static final String STAFF = "staff";

	/** The login name of the staff logged in to this HTTP session, or null. */
	public static String getLoginName() {
		Staff staff = new bap.pp.util.AuthInfoUtil().getStaff();
		return staff == null ? null : staff.getLoginName();
	}
}
