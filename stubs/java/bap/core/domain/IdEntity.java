// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.domain;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

/**
 * 实体基类：32位十六进制字符串主键。
 */
@MappedSuperclass
public abstract class IdEntity implements Idable {

	@Id
	@GeneratedValue(generator = "uuid32")
	@GenericGenerator(name = "uuid32", strategy = "uuid")
	@Column(name = "id", length = 32)
	protected String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
