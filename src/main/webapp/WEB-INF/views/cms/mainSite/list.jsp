<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>主站</title></head>
<body>
<h1>主站</h1>
<p>当前主站：<span id="current"></span></p>
<p>设置主站 <select id="mainSiteChoice"><c:forEach items="${mianSiteList}" var="site"><option value="<c:out value='${site.id}'/>"><c:out value="${site.name}"/></option></c:forEach></select> <button id="setMainSite">设置</button></p>
<form id="listForm">
${requestAttributeHtml}
每页 <input name="pageSize" value="10" size="3">
<button>查询</button>
</form>
<table id="rows" border="1">
<thead><tr><th></th><th>主站</th><th>创建时间</th><th>修改时间</th><th></th></tr></thead>
<tbody></tbody>
</table>
<span id="paging"></span> <button id="previous">上一页</button> <button id="next">下一页</button>
<button id="delete">删除所选</button> <a href="add">增加</a>
<pre id="answer"></pre>
<script src="${pageContext.request.contextPath}/cms.js" data-context="${pageContext.request.contextPath}"></script>
<script>
var load = cms.list('mainsite', ['mianSite', 'chuangJShJ', 'xiuGShJ']);
function current() {
	fetch(cms.rest('mainsite') + '/getMainSite').then(function (r) { return r.json(); }).then(function (site) {
		document.getElementById('current').textContent = cms.text(site) || '无';
	});
}
document.getElementById('setMainSite').onclick = function () {
	var id = document.getElementById('mainSiteChoice').value;
	cms.send('GET', cms.rest('mainsite') + '/setMainSite/' + encodeURIComponent(id)).then(function () { current(); load(); });
};
current();
</script>
</body>
</html>
