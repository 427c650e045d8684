// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.service;

import bap.core.dao.BaseDao;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseService {
	@Autowired
	protected BaseDao baseDao;
}
