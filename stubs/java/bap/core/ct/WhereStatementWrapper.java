// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.ct;

/**
 * 查询条件语句及其参数。
 */
public class WhereStatementWrapper {
	private final String statement;
	private final Object[] params;

	public WhereStatementWrapper(String statement, Object[] params) {
		this.statement = statement;
		this.params = params;
	}

	public String getStatement() {
		return statement;
	}

	public Object[] getParams() {
		return params;
	}
}
