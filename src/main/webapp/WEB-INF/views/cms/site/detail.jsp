<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>站点详情</title></head>
<body>
<h1>站点详情</h1>
<table border="1">
<tr><th>站点名称</th><td data-field="name"></td></tr>
<tr><th>显示名称</th><td data-field="xsmc"></td></tr>
<tr><th>目录</th><td data-field="directory"></td></tr>
<tr><th>连接类型</th><td data-field="outSite"></td></tr>
<tr><th>站外链接地址</th><td data-field="linkAddress"></td></tr>
<tr><th>域名</th><td data-field="host"></td></tr>
<tr><th>端口</th><td data-field="port"></td></tr>
<tr><th>所属机构</th><td data-field="dept"></td></tr>
<tr><th>站点管理员</th><td data-field="staffid"></td></tr>
<tr><th>站点是否有效</th><td data-field="isvalid"></td></tr>
<tr><th>网站模版</th><td data-field="template"></td></tr>
<tr><th>站点logo</th><td data-field="logo"></td></tr>
<tr><th>关键字</th><td data-field="keyWord"></td></tr>
<tr><th>站点描述</th><td data-field="description"></td></tr>
<tr><th>版权所有</th><td data-field="copyright"></td></tr>
<tr><th>创建人</th><td data-field="chuangJR"></td></tr>
<tr><th>创建时间</th><td data-field="chuangJShJ"></td></tr>
<tr><th>修改人</th><td data-field="xiuGR"></td></tr>
<tr><th>修改时间</th><td data-field="xiuGShJ"></td></tr>
</table>
<a href="${pageContext.request.contextPath}/site/list">返回列表</a>
<script src="${pageContext.request.contextPath}/cms.js" data-context="${pageContext.request.contextPath}"></script>
<script>cms.detail('site');</script>
</body>
</html>
