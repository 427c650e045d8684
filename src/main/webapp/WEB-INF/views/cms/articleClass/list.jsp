<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>栏目列表</title></head>
<body>
<h1>栏目列表</h1>
<form id="listForm">
${requestAttributeHtml}
栏目类型 <select data-search="classTypeid.id" data-number="1"><option value="">全部</option><c:forEach items="${classTypeidList}" var="type"><option value="<c:out value='${type.id}'/>"><c:out value="${type.typeName}"/></option></c:forEach></select>
负责人 <select data-search="principal.id"><option value="">全部</option><c:forEach items="${principalList}" var="staff"><option value="<c:out value='${staff.id}'/>"><c:out value="${staff.name}"/></option></c:forEach></select>
父栏目 <select data-search="parentClass.id"><option value="">全部</option><c:forEach items="${parentClassList}" var="parent"><option value="<c:out value='${parent.id}'/>"><c:out value="${parent.className}"/></option></c:forEach></select>
每页 <input name="pageSize" value="10" size="3">
<button>查询</button>
</form>
<table id="rows" border="1">
<thead><tr><th></th><th>栏目名称</th><th>栏目类型</th><th>负责人</th><th>父栏目</th><th>所属站点</th><th></th></tr></thead>
<tbody></tbody>
</table>
<span id="paging"></span> <button id="previous">上一页</button> <button id="next">下一页</button>
<button id="delete">删除所选</button> <a href="add">增加</a>
<pre id="answer"></pre>
<script src="${pageContext.request.contextPath}/cms.js" data-context="${pageContext.request.contextPath}"></script>
<script>var load = cms.list('articleclass', ['className', 'classTypeid', 'principal', 'parentClass', 'site']);</script>
</body>
</html>
