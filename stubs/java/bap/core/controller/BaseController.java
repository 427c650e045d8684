// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.controller;

import bap.core.dao.BaseDao;
import bap.core.formbean.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.StringTrimmerEditor;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;

public abstract class BaseController {
	@Autowired
	protected BaseDao baseDao;

	/**
	 * Request text is trimmed and an empty value binds as null. Page keeps its request values in
	 * public fields, so its binder writes fields directly.
	 */
	@InitBinder
	public void initBinder(WebDataBinder binder) {
		if (binder.getTarget() instanceof Page)
			binder.initDirectFieldAccess();
		binder.registerCustomEditor(String.class, new StringTrimmerEditor(true));
	}
}
