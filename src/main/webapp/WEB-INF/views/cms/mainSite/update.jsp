<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>修改主站</title></head>
<body>
<h1>修改主站</h1>
<c:set var="siteField" value="mianSite.id"/>
<%@ include file="form.jspf" %>
</body>
</html>
