<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>站点列表</title></head>
<body>
<h1>站点列表</h1>
<form id="listForm">
${requestAttributeHtml}
所属机构 <select name="departmentid"><option value="">全部</option><c:forEach items="${deptList}" var="dept"><option value="<c:out value='${dept.id}'/>"><c:out value="${dept.name}"/></option></c:forEach></select>
每页 <input name="pageSize" value="10" size="3">
<button>查询</button>
</form>
<table id="rows" border="1">
<thead><tr><th></th><th>站点名称</th><th>显示名称</th><th>目录</th><th>域名</th><th>端口</th><th>所属机构</th><th></th></tr></thead>
<tbody></tbody>
</table>
<span id="paging"></span> <button id="previous">上一页</button> <button id="next">下一页</button>
<button id="delete">删除所选</button> <a href="add">增加</a>
<pre id="answer"></pre>
<script src="${pageContext.request.contextPath}/cms.js" data-context="${pageContext.request.contextPath}"></script>
<script>var load = cms.list('site', ['name', 'xsmc', 'directory', 'host', 'port', 'dept']);</script>
</body>
</html>
