// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.dao;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.hibernate.type.Type;
import org.springframework.stereotype.Repository;

/**
 * 通用数据访问对象：HQL 查询、分页、增删改。
 */
@Repository
public class BaseDao {

	@PersistenceContext
	private EntityManager entityManager;

	private Session session() {
		return entityManager.unwrap(Session.class);
	}

	/**
	 * Builds the query. Each plain '?' outside quotes becomes the ordinal ?1, ?2 … that Hibernate
	 * takes, and each value is bound by the type of the value itself, so a to-one path may be
	 * compared with its key.
	 */
	private <T> Query<T> query(String hql, Object... params) {
		StringBuilder numbered = new StringBuilder();
		boolean quoted = false;
		int n = 0;
		for (char c : hql.toCharArray()) {
			if (c == '\'')
				quoted = !quoted;
			numbered.append(c);
			if (c == '?' && !quoted)
				numbered.append(++n);
		}
		Session session = session();
		@SuppressWarnings("unchecked")
		Query<T> query = session.createQuery(numbered.toString());
		for (int i = 0; params != null && i < params.length; i++) {
			Type type = params[i] == null ? null : session.getSessionFactory().getTypeHelper().basic(params[i].getClass());
			if (type == null)
				query.setParameter(i + 1, params[i]);
			else
				query.setParameter(i + 1, params[i], type);
		}
		return query;
	}

	/** The rows as a plain list, which callers take as the list of their entity. */
	@SuppressWarnings("rawtypes")
	public List findByHql(String hql, Object... params) {
		return query(hql, params).list();
	}

	public Long getCountByHql(String hql, Object... params) {
		return (Long) query(hql, params).uniqueResult();
	}

	/** One page of the rows, the first page being 1. */
	public <T> List<T> pageByHql(String hql, int page, int pageSize, Object... params) {
		return this.<T>query(hql, params).setFirstResult((page - 1) * pageSize).setMaxResults(pageSize).list();
	}

	public <T> T get(Class<T> entityClass, Serializable id) {
		return session().get(entityClass, id);
	}

	public <T> T load(Class<T> entityClass, Serializable id) {
		return session().load(entityClass, id);
	}

	public void save(Object entity) {
		session().save(entity);
	}

	/** Writes the entity's state to its row, also when another instance of that row is loaded. */
	public void update(Object entity) {
		session().merge(entity);
	}

	/** Deletes the rows of these ids and answers how many there were. */
	public <T> int delete(Class<T> entityClass, Serializable[] ids) {
		int count = 0;
		for (Serializable id : ids) {
			T entity = session().get(entityClass, id);
			if (entity != null) {
				session().delete(entity);
				count++;
			}
		}
		return count;
	}
}
