// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.plugins.upload.domain;

import bap.core.domain.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 附件与实体字段的关系。
 */
@Entity
@Table(name = "bap_attachrow")
public class AttachRow extends IdEntity {
	@Column(name = "entityclass", length = 255)
	private String entityClass;

	@Column(name = "field", length = 255)
	private String field;

	@Column(name = "entityid", length = 32)
	private String entityId;

	@Column(name = "attachid", length = 255)
	private String attachId;

	public AttachRow() {
	}

	public AttachRow(String entityClass, String field, String entityId, String attachId) {
		this.entityClass = entityClass;
		this.field = field;
		this.entityId = entityId;
		this.attachId = attachId;
	}

	public String getEntityClass() {
		return entityClass;
	}

	public String getField() {
		return field;
	}

	public String getEntityId() {
		return entityId;
	}

	public String getAttachId() {
		return attachId;
	}
}
