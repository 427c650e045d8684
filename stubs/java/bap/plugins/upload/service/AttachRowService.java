// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.plugins.upload.service;

import bap.core.service.BaseService;
import bap.plugins.upload.domain.AttachRow;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AttachRowService extends BaseService {
	/** Stores one row for each attachment id given to the field of the entity. */
	@Transactional
	public void saveAttachRelation(Class<?> entityClass, String field, String entityId, String[] attachIds) {
		for (String attachId : attachIds) {
			baseDao.save(new AttachRow(entityClass.getName(), field, entityId, attachId));
		}
	}
}
