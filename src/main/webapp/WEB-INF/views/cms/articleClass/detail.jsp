<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>栏目详情</title></head>
<body>
<h1>栏目详情</h1>
<table border="1">
<tr><th>栏目名称</th><td data-field="className"></td></tr>
<tr><th>栏目目录名称</th><td data-field="directory"></td></tr>
<tr><th>链接地址</th><td data-field="linkUrl"></td></tr>
<tr><th>链接图片</th><td data-field="linkPic"></td></tr>
<tr><th>栏目类型</th><td data-field="classTypeid"></td></tr>
<tr><th>负责人</th><td data-field="principal"></td></tr>
<tr><th>父栏目</th><td data-field="parentClass"></td></tr>
<tr><th>所属站点</th><td data-field="site"></td></tr>
<tr><th>是否新页面打开</th><td data-field="isblank"></td></tr>
<tr><th>是否显示</th><td data-field="ifshow"></td></tr>
<tr><th>是否评论</th><td data-field="iscomment"></td></tr>
<tr><th>是否视频</th><td data-field="isvideo"></td></tr>
<tr><th>是否缩略图</th><td data-field="isthumbnail"></td></tr>
<tr><th>是否专题</th><td data-field="issubject"></td></tr>
<tr><th>是否删除</th><td data-field="isdelete"></td></tr>
<tr><th>是否审核</th><td data-field="ischeck"></td></tr>
<tr><th>是否静态</th><td data-field="isstatic"></td></tr>
<tr><th>关键字</th><td data-field="keywords"></td></tr>
<tr><th>描述</th><td data-field="description"></td></tr>
<tr><th>树的深度</th><td data-field="depth"></td></tr>
<tr><th>点击数</th><td data-field="hits"></td></tr>
<tr><th>排序编号</th><td data-field="orderbyid"></td></tr>
<tr><th>创建人</th><td data-field="chuangJR"></td></tr>
<tr><th>创建时间</th><td data-field="chuangJShJ"></td></tr>
<tr><th>修改人</th><td data-field="xiuGR"></td></tr>
<tr><th>修改时间</th><td data-field="xiuGShJ"></td></tr>
</table>
<a href="${pageContext.request.contextPath}/articleclass/list">返回列表</a>
<script src="${pageContext.request.contextPath}/cms.js" data-context="${pageContext.request.contextPath}"></script>
<script>cms.detail('articleclass');</script>
</body>
</html>
