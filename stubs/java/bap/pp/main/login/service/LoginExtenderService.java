// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.pp.main.login.service;

import bap.core.dao.BaseDao;
import bap.pp.core.staff.domain.Staff;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 登录扩展服务：登录成功后调用，返回非空文字时拒绝登录。
 */
public class LoginExtenderService {
	@Autowired
	protected BaseDao baseDao;

	public String validationSuccess(HttpServletRequest request, HttpServletResponse response, Staff staff) {
		return null;
	}
}
