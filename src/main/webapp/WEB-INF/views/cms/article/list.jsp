<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>文章列表</title></head>
<body>
<h1>文章列表</h1>
<form id="listForm">
${requestAttributeHtml}
每页 <input name="pageSize" value="10" size="3">
<button>查询</button>
</form>
<table id="rows" border="1">
<thead><tr><th></th><th>标题</th><th>作者</th><th>发布人</th><th>发布时间</th><th>创建人</th><th></th></tr></thead>
<tbody></tbody>
</table>
<span id="paging"></span> <button id="previous">上一页</button> <button id="next">下一页</button>
<button id="delete">删除所选</button> <a href="add">增加</a>
<pre id="answer"></pre>
<script src="${pageContext.request.contextPath}/cms.js" data-context="${pageContext.request.contextPath}"></script>
<script>var load = cms.list('article', ['title', 'author', 'issuePeople', 'issueTime', 'chuangJR']);</script>
</body>
</html>
