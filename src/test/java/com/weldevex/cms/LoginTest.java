/*
 * Exercises the login endpoint and the attributes it answers with: the site list, the current site
 * and the main site, for the administrator and for other staff. Each test starts from a fresh
 * MockHttpSession, which RestTest's call attaches to every request. A login in one step therefore
 * carries into the later calls of the same test.
 */
package com.weldevex.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;

import bap.pp.core.staff.domain.Staff;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/** POST /login runs BusinessLoginExtenderService; a database of its own, emptied of sites before each test. */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:login;REFERENTIAL_INTEGRITY=FALSE")
class LoginTest extends RestTest {
	@BeforeEach
	void noSites() throws Exception {
		// A new session per test keeps an earlier test's login from leaking in. The deletes below
		// then run in this session before any login.
		session = new MockHttpSession();
		for (String rm : new String[] {"site", "mainsite"}) {
			// Reads up to 1000 rows per resource in one page and deletes them one id per call,
			// sites first and then main sites.
			JSONArray rows = json(GET, "/rest/" + rm, "pageSize", "1000").getJSONArray("data");
			for (int i = 0; i < rows.length(); i++)
				call(DELETE, "/rest/" + rm, "id", rows.getJSONObject(i).getString("id"));
		}
	}

	private MockHttpServletResponse login(String loginName) throws Exception {
		return call(POST, "/login", "loginName", loginName);
	}

	/** A site, managed by the staff when one is named. */
	private String site(String name, String... staff) throws Exception {
		// Both lengths keep the same first eight entries. Copying 10 keeps the staffid.id pair and
		// copying 8 drops it, so site("s2") sends no staffid parameter at all rather than an empty
		// one.
		String[] params = {"name", name, "xsmc", name, "dept.id", "", "outSite", "0", "staffid.id", staff.length > 0 ? staff[0] : ""};
		return json(POST, "/rest/site", Arrays.copyOf(params, staff.length > 0 ? 10 : 8)).getString("id");
	}

	@Test
	void administratorWithoutSites() throws Exception {
		JSONObject attributes = new JSONObject(login("administrator").getContentAsString());
		assertEquals(0, attributes.getJSONArray("siteList").length());
		assertFalse(attributes.has("nowSite") || attributes.has("mainSite"));
	}

	@Test
	void administratorGetsEverySiteAndTheMainSiteWhereverItIs() throws Exception {
		// editor manages only the first site, yet the administrator sees both. With no main site
		// set, the current site is the first one made.
		String first = site("s1", "editor"), second = site("s2");
		JSONObject attributes = new JSONObject(login("administrator").getContentAsString());
		assertEquals(2, attributes.getJSONArray("siteList").length());
		assertEquals(first, attributes.getJSONObject("nowSite").getString("id"));
		assertFalse(attributes.has("mainSite"));

		// setMainSite runs in the session left by the previous login. The next login then reports
		// the first site as both main site and current site.
		call(GET, "/rest/mainsite/setMainSite/" + first);
		attributes = new JSONObject(login("administrator").getContentAsString());
		assertEquals(first, attributes.getJSONObject("nowSite").getString("id"));
		assertEquals(first, attributes.getJSONObject("mainSite").getString("id"));

		// Moving the main site to the second site moves the current site along with it.
		call(GET, "/rest/mainsite/setMainSite/" + second);
		attributes = new JSONObject(login("administrator").getContentAsString());
		assertEquals(second, attributes.getJSONObject("nowSite").getString("id"));
		assertEquals(second, attributes.getJSONObject("mainSite").getString("id"));
	}

	@Test
	void otherStaffGetsOnlyTheirSites() throws Exception {
		// Only the staff named on a site sees it, so the site assigned to administrator stays out
		// of editor's list.
		site("mine", "editor");
		site("theirs", "administrator");
		JSONArray siteList = new JSONObject(login("editor").getContentAsString()).getJSONArray("siteList");
		assertEquals(1, siteList.length());
		assertEquals("mine", siteList.getJSONObject(0).getString("name"));
	}

	@Test
	void unknownLoginNameIsRefused() throws Exception {
		assertEquals(401, login("nobody").getStatus());
		// A refused login answers 401 and leaves no attribute at all in the session.
		assertFalse(session.getAttributeNames().hasMoreElements());
	}

	@Test
	void whatIsMadeAfterALoginCarriesTheLoginName() throws Exception {
		login("editor");
		// After editor logs in, the creator and modifier stamps on a newly posted site carry that
		// login name.
		JSONObject site = json(POST, "/rest/site", "name", "x", "xsmc", "x", "dept.id", "");
		assertEquals("editor", site.getString("chuangJR"));
		assertEquals("editor", site.getString("xiuGR"));
		// The page request reuses the logged-in session and finds the staff in the model. The same
		// request without a session finds no staff.
		Staff staff = (Staff) mvc.perform(get("/article/add").session(session)).andReturn().getModelAndView().getModel().get("loginStaff");
		assertEquals("editor", staff.getLoginName());
		assertNull(mvc.perform(get("/article/add")).andReturn().getModelAndView().getModel().get("loginStaff"));
	}
}
