// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.pp.util;

import bap.pp.core.staff.domain.Staff;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * 当前登录人员。
 */
public class AuthInfoUtil {
	/** The staff logged in to this HTTP session; null when there is none or no request. */
	public Staff getStaff() {
		RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
		if (attributes == null)
			return null;
		return (Staff) attributes.getAttribute(bap.util.AuthInfoUtil.STAFF, RequestAttributes.SCOPE_SESSION);
	}
}
