/*
 * Spring service that lists, reads, creates, updates and deletes ArticleClass rows through the
 * inherited baseDao, with every method in a transaction and the lookups read-only. The JSON
 * variants call the plain methods and serialize the result, so query logic stays in one place. The
 * paged lookup parses the page's filter into an HQL fragment with bound parameters, then counts
 * and fetches. The site lookup builds its JSON by hand, field by field. Create and update clear
 * any association whose id is blank, and create also links the attachments named in the current
 * request's linkPic parameter.
 */
package com.weldevex.cms.articleclass.service;

import bap.core.config.util.web.CurrentInfo;
import bap.core.ct.CTProcesser;
import bap.core.ct.WhereStatementWrapper;
import bap.core.formbean.Page;
import bap.core.service.BaseService;
import bap.plugins.upload.service.AttachRowService;
import bap.util.StringUtil;

import com.weldevex.cms.articleclass.domain.ArticleClass;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ArticleClassService extends BaseService{
    
    /**
     * Base filter and base ordering passed to CTProcesser together with the caller's conditions on
     * every call to get(Page).
     */
    private String initialWhereStr = "";
    private String initialOrderStr = "";
    
    @Autowired
    private AttachRowService attachRowService;
   
    @Transactional(readOnly = true)
    public Page get(Page page){
        // The caller's searchCondition becomes an HQL where fragment plus a positional parameter
        // array, and that fragment overwrites page.searchCondition, so the Page passed in is
        // changed and returned as the result.
        WhereStatementWrapper statementWrapper = CTProcesser.parseWhere2Wrapper(page.searchCondition, initialWhereStr);
        page.searchCondition = statementWrapper.getStatement();
        Object[] params = statementWrapper.getParams();
        page.total = baseDao.getCountByHql("select count(*) from ArticleClass" + page.searchCondition, params);
        // The order rewrite and data query run only when the count is positive; with zero matches
        // page.data keeps whatever it held before.
        if (page.total > 0) {
            page.orderCondition = CTProcesser.rewriteOrderStr(page.orderCondition, initialOrderStr);
            // The same params bind both the count and the data query because both use one where
            // fragment; page.page and page.pageSize go straight to pageByHql.
            page.data = baseDao.pageByHql("from ArticleClass" + page.searchCondition + page.orderCondition, page.page, page.pageSize, params);
        }
        return page;
    }
    
    @Transactional(readOnly = true)
    public List<ArticleClass> get(Page page,String siteId){
        // Returns every ArticleClass whose site id equals siteId, with no paging or ordering
        // clause in the query.
        return baseDao.findByHql("select a from ArticleClass as a left join a.site as site where site.id = ?", siteId);
    }
    
    @Transactional(readOnly = true)
    public String get2JSON(Page page){
        return get(page).toJSONString();
    } 
    
    @Transactional(readOnly = true)
    public String get2JSON(Page page,String siteId){
        List<ArticleClass> articleClassList = get(page,siteId);
        JSONArray jsonArray = new JSONArray();
        for(int i = 0;i < articleClassList.size();i++){
            JSONObject jsonObject = new JSONObject();
            ArticleClass articleClass = articleClassList.get(i);
            // org.json drops a key whose value is null, so unset fields are missing from that
            // row's object rather than present as null.
            jsonObject.put("id",articleClass.getId());
            jsonObject.put("className",articleClass.getClassName());
            jsonObject.put("parentid",articleClass.getParentid());
            jsonObject.put("directory",articleClass.getDirectory());
            jsonObject.put("linkUrl",articleClass.getLinkUrl());
            jsonObject.put("linkPic",articleClass.getLinkPic());
            jsonObject.put("classTypeid",articleClass.getClassTypeid());
            jsonObject.put("isblank",articleClass.getIsblank());
            jsonObject.put("ifshow",articleClass.getIfshow());
            jsonObject.put("iscomment",articleClass.getIscomment());
            jsonObject.put("isvideo",articleClass.getIsvideo());
            jsonObject.put("isthumbnail",articleClass.getIsthumbnail());
            jsonObject.put("issubject",articleClass.getIssubject());
            jsonObject.put("isdelete",articleClass.getIsdelete());
            jsonObject.put("ischeck",articleClass.getIscheck());
            jsonObject.put("principal",articleClass.getPrincipal());
            jsonObject.put("keywords",articleClass.getKeywords());
            jsonObject.put("description",articleClass.getDescription());
            jsonObject.put("isstatic",articleClass.getIsstatic());
            jsonObject.put("depth",articleClass.getDepth());
            jsonObject.put("hits",articleClass.getHits());
            jsonObject.put("orderbyid",articleClass.getOrderbyid());
            jsonObject.put("site",articleClass.getSite());
            jsonObject.put("parentClass",articleClass.getParentClass());
            jsonObject.put("chuangJR",articleClass.getChuangJR());
            jsonObject.put("chuangJShJ",articleClass.getChuangJShJ());
            jsonObject.put("xiuGR",articleClass.getXiuGR());
            jsonObject.put("xiuGShJ",articleClass.getXiuGShJ());
            jsonArray.put(jsonObject);
            
        }
        return jsonArray.toString();
    } 

    
    @Transactional(readOnly = true)
    public ArticleClass get(String id){
        return baseDao.get(ArticleClass.class, id);
    }
    
    @Transactional(readOnly = true)
    public String get2JSON(String  id){
        return get(id).toJSONString();
    }
    
    /**
     * Loads the stored row by the incoming id and copies the editable fields onto it, leaving
     * chuangJR and chuangJShJ as stored; parentClass, classTypeid and principal on the argument
     * must be non-null because their ids are read without a check.
     */
    @Transactional
    public ArticleClass put(ArticleClass articleClass){
        ArticleClass updateArticleClass = baseDao.load(ArticleClass.class, articleClass.getId());
        updateArticleClass.setParentid(articleClass.getParentid());
        // A blank id means no link, so the reference is cleared instead of pointing at an empty
        // key; classTypeid and principal below follow the same rule.
        if(StringUtil.isEmpty(articleClass.getParentClass().getId())){
            updateArticleClass.setParentClass(null);
        }else{
            updateArticleClass.setParentClass(articleClass.getParentClass());
        }
        updateArticleClass.setClassName(articleClass.getClassName());
        updateArticleClass.setDirectory(articleClass.getDirectory());
        updateArticleClass.setLinkPic(articleClass.getLinkPic());
        if(StringUtil.isEmpty(articleClass.getClassTypeid().getId())){
            updateArticleClass.setClassTypeid(null);
        }else{
            updateArticleClass.setClassTypeid(articleClass.getClassTypeid());
        }
        updateArticleClass.setLinkUrl(articleClass.getLinkUrl());
        if(StringUtil.isEmpty(articleClass.getPrincipal().getId())){
            updateArticleClass.setPrincipal(null);
        }else{
            updateArticleClass.setPrincipal(articleClass.getPrincipal());
        }
        updateArticleClass.setIsblank(articleClass.getIsblank());
        updateArticleClass.setIfshow(articleClass.getIfshow());
        updateArticleClass.setIscomment(articleClass.getIscomment());
        updateArticleClass.setIsvideo(articleClass.getIsvideo());
        updateArticleClass.setIsthumbnail(articleClass.getIsthumbnail());
        updateArticleClass.setIssubject(articleClass.getIssubject());
        updateArticleClass.setIsdelete(articleClass.getIsdelete());
        updateArticleClass.setIscheck(articleClass.getIscheck());
        updateArticleClass.setKeywords(articleClass.getKeywords());
        updateArticleClass.setDescription(articleClass.getDescription());
        updateArticleClass.setIsstatic(articleClass.getIsstatic());
        updateArticleClass.setDepth(articleClass.getDepth());
        updateArticleClass.setHits(articleClass.getHits());
        updateArticleClass.setOrderbyid(articleClass.getOrderbyid());
        updateArticleClass.setSite(articleClass.getSite());
        // Stamps the current login name and time on the row just before the update is issued.
        updateArticleClass.setXiuGR();
        updateArticleClass.setXiuGShJ();
        // Unlike post, no attachment relations are written here, even though linkPic is copied.
        baseDao.update(updateArticleClass);
        return updateArticleClass;     
    }
    
    @Transactional
    public String put2JSON(ArticleClass articleClass){                
            return put(articleClass).toJSONString();
    }
    
    @Transactional
    public ArticleClass post(ArticleClass articleClass){
        // Same non-null precondition as put; here the blank associations are cleared on the
        // argument itself before it is saved.
        if(StringUtil.isEmpty(articleClass.getParentClass().getId())){
            articleClass.setParentClass(null);
        }
        if(StringUtil.isEmpty(articleClass.getClassTypeid().getId())){
            articleClass.setClassTypeid(null);
        }
        if(StringUtil.isEmpty(articleClass.getPrincipal().getId())){
            articleClass.setPrincipal(null);
        }
        baseDao.save(articleClass);
        // Attachment ids come from the current HTTP request rather than the entity, so an active
        // request context is needed; the relation is keyed on the id the entity holds after
        // saving, and with no values nothing is linked.
        String[] attachIdArr = CurrentInfo.getRequest().getParameterValues("linkPic");
        if (attachIdArr != null && attachIdArr.length > 0) {
            attachRowService.saveAttachRelation(ArticleClass.class, "linkPic", articleClass.getId(), attachIdArr);
        }
        return articleClass;
    }
    
    @Transactional
    public String post2JSON(ArticleClass articleClass){                
            return post(articleClass).toJSONString();
    } 
    
    @Transactional
    public boolean delete(String[] ck_ids){
        // True only when the count returned by baseDao.delete equals the number of ids given; e.g.
        // three ids with two matches gives false, and since no exception is thrown the transaction
        // still commits.
        if(baseDao.delete(ArticleClass.class, ck_ids) == ck_ids.length){
            return true;
        }else{
            return false;
        }
    }
}
