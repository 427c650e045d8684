<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>主站详情</title></head>
<body>
<h1>主站详情</h1>
<table border="1">
<tr><th>主站</th><td data-field="mianSite"></td></tr>
<tr><th>创建人</th><td data-field="chuangJR"></td></tr>
<tr><th>创建时间</th><td data-field="chuangJShJ"></td></tr>
<tr><th>修改人</th><td data-field="xiuGR"></td></tr>
<tr><th>修改时间</th><td data-field="xiuGShJ"></td></tr>
</table>
<a href="${pageContext.request.contextPath}/mainsite/list">返回列表</a>
<script src="${pageContext.request.contextPath}/cms.js" data-context="${pageContext.request.contextPath}"></script>
<script>cms.detail('mainsite');</script>
</body>
</html>
