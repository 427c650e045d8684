<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>文章详情</title></head>
<body>
<h1>文章详情</h1>
<table border="1">
<tr><th>标题</th><td data-field="title"></td></tr>
<tr><th>副标题</th><td data-field="subTitle"></td></tr>
<tr><th>短标题</th><td data-field="shortTitle"></td></tr>
<tr><th>标题是否加粗</th><td data-field="isbold"></td></tr>
<tr><th>标题颜色</th><td data-field="titleColor"></td></tr>
<tr><th>关键字</th><td data-field="keyWord"></td></tr>
<tr><th>标签</th><td data-field="tag"></td></tr>
<tr><th>摘要</th><td data-field="brief"></td></tr>
<tr><th>作者</th><td data-field="author"></td></tr>
<tr><th>来源</th><td data-field="copyFrom"></td></tr>
<tr><th>来源网址</th><td data-field="copyFromUrl"></td></tr>
<tr><th>外部链接</th><td data-field="link"></td></tr>
<tr><th>发布人</th><td data-field="issuePeople"></td></tr>
<tr><th>发布时间</th><td data-field="issueTime"></td></tr>
<tr><th>过期时间</th><td data-field="overdueTime"></td></tr>
<tr><th>图片组</th><td data-field="picGroupid"></td></tr>
<tr><th>视频</th><td data-field="videoid"></td></tr>
<tr><th>缩略图</th><td data-field="thumbnail"></td></tr>
<tr><th>内容</th><td data-field="content"></td></tr>
<tr><th>创建人</th><td data-field="chuangJR"></td></tr>
<tr><th>创建时间</th><td data-field="chuangJShJ"></td></tr>
<tr><th>修改人</th><td data-field="xiuGR"></td></tr>
<tr><th>修改时间</th><td data-field="xiuGShJ"></td></tr>
</table>
<a href="${pageContext.request.contextPath}/article/list">返回列表</a>
<script src="${pageContext.request.contextPath}/cms.js" data-context="${pageContext.request.contextPath}"></script>
<script>cms.detail('article');</script>
</body>
</html>
