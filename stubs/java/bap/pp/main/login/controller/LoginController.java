// Stand-in for the platform's sign-in: no passwords and no security filter, only the login name.
package bap.pp.main.login.controller;

import bap.core.dao.BaseDao;
import bap.pp.core.staff.domain.Staff;
import bap.pp.main.login.service.LoginExtenderService;
import bap.util.AuthInfoUtil;

import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class LoginController {
	@Autowired
	private BaseDao baseDao;

	@Autowired
	private LoginExtenderService loginExtenderService;

	/**
	 * Logs in the staff of this login name: 401 when there is none, 403 with the extender's text
	 * when it refuses, else 200 with the session's attributes as JSON.
	 */
	@SuppressWarnings("unchecked")
	@PostMapping("login")
	public ResponseEntity<String> login(@RequestParam("loginName") String loginName, HttpServletRequest request,
			HttpServletResponse response) {
		List<Staff> staffList = baseDao.findByHql("from Staff where loginName = ?", loginName);
		if (staffList.isEmpty())
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		HttpSession session = request.getSession();
		session.setAttribute(AuthInfoUtil.STAFF, staffList.get(0));
		String refusal = loginExtenderService.validationSuccess(request, response, staffList.get(0));
		if (refusal != null) {
			session.removeAttribute(AuthInfoUtil.STAFF);
			return ResponseEntity.status(HttpStatus.FORBIDDEN).body(refusal);
		}
		JSONObject attributes = new JSONObject();
		for (String name : Collections.list(session.getAttributeNames()))
			attributes.put(name, session.getAttribute(name));
		return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON).body(attributes.toString());
	}
}
