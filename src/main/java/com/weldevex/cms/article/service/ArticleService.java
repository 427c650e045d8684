/*
 * Implements the article operations behind the REST controller, using BaseService's baseDao with
 * HQL. Paging rewrites the page's search and order strings through CTProcesser, then fills total
 * and data. The class listing selects articles through ArticleClassRelation and builds their JSON
 * by hand. Update loads the stored article, copies the editable fields, and rewrites every
 * relation row of that article when a class is given. Create saves the article, its relation and
 * its thumbnail attachments only when a class is given; each *2JSON wrapper turns the result into
 * a JSON string inside the same kind of transaction.
 */
package com.weldevex.cms.article.service;

import bap.core.config.util.web.CurrentInfo;
import bap.core.ct.CTProcesser;
import bap.core.ct.WhereStatementWrapper;
import bap.core.formbean.Page;
import bap.core.service.BaseService;
import bap.plugins.upload.service.AttachRowService;

import com.weldevex.cms.article.domain.Article;
import com.weldevex.cms.article.domain.ArticleClassRelation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.HtmlUtils;

/**
 * [典型代码范例] <br/>
 * <p>提供对实体的增删改查操作.
 */
@Service
public class ArticleService extends BaseService {
	/**
	 * Passed to CTProcesser as the base where and order strings for every page query in get(Page).
	 */
	private String initialWhereStr = "";
	private String initialOrderStr = "";
	@Autowired
	private AttachRowService attachRowService;
	
	@Transactional(readOnly = true)
	public Page get(Page page) {
		// searchCondition is replaced with the parsed HQL clause, and its positional params are
		// bound to both the count and the data query, so total matches the rows paged.
		WhereStatementWrapper statementWrapper = CTProcesser.parseWhere2Wrapper(page.searchCondition, initialWhereStr);
		page.searchCondition = statementWrapper.getStatement();
		Object[] params = statementWrapper.getParams();
		page.total = baseDao.getCountByHql("select count(*) from Article" + page.searchCondition, params);
		// When total is 0 no data query runs, page.data is left as bound, and the order string is
		// not rewritten.
		if (page.total > 0) {
			page.orderCondition = CTProcesser.rewriteOrderStr(page.orderCondition, initialOrderStr);
			// Fetches one page by page.page and page.pageSize, using the same clause and params as
			// the count.
			page.data = baseDao.pageByHql("from Article" + page.searchCondition + page.orderCondition, page.page, page.pageSize, params);
		}
		return page;
	}
	
	@Transactional(readOnly = true)
	public String get2JSON(Page page) {
		return get(page).toJSONString();
	}

	/**
	 * 根据栏目id获取其包含的文章列表
	 * @param artClassId
	 * @return
	 */
	@Transactional(readOnly = true)
	public String getArticleList(String artClassId){
		// The id-in subquery means an article linked to the class by several relation rows still
		// appears once.
		List<Article> list=baseDao.findByHql("from Article where id in (select article.id from ArticleClassRelation where artClass.id = ?)",artClassId);
		JSONArray jsonArray = new JSONArray();
		for (int i = 0; i < list.size(); i++) {
			JSONObject jsonObject = new JSONObject();
			Article article=list.get(i);
			jsonObject.put("id", article.getId());
			jsonObject.put("title", article.getTitle());
			jsonObject.put("subTitle", article.getSubTitle());
			jsonObject.put("shortTitle", article.getShortTitle());
			jsonObject.put("titleColor", article.getTitleColor());
			jsonObject.put("isbold", article.getIsbold());
			jsonObject.put("keyWord", article.getKeyWord());
			jsonObject.put("tag", article.getTag());
			jsonObject.put("brief", article.getBrief());
			jsonObject.put("author", article.getAuthor());
			jsonObject.put("copyFrom", article.getCopyFrom());
			jsonObject.put("copyFromUrl", article.getCopyFromUrl());
			jsonObject.put("link", article.getLink());
			// Unescapes HTML entities, so "&lt;p&gt;" becomes "<p>". Null content stays null, and
			// put then leaves the key out.
			jsonObject.put("content", article.getContent() == null ? null : HtmlUtils.htmlUnescape(article.getContent()));
			jsonObject.put("issuePeople", article.getIssuePeople());
			jsonObject.put("issueTime", article.getIssueTime());
			jsonObject.put("examinePeopleid", article.getExaminePeopleid());
			jsonObject.put("examineTime", article.getExamineTime());
			jsonObject.put("editorip", article.getEditorip());
			jsonObject.put("overdueTime", article.getOverdueTime());
			jsonObject.put("editType", article.getEditType());
			jsonObject.put("inputIp", article.getInputIp());
			jsonObject.put("picGroupid", article.getPicGroupid());
			jsonObject.put("videoid", article.getVideoid());
			// A null thumbnail becomes "", so this key is always present, unlike other null
			// fields, which put drops.
			jsonObject.put("thumbnail", article.getThumbnail()==null?"":article.getThumbnail());
			jsonObject.put("chuangJR", article.getChuangJR());
			jsonObject.put("chuangJShJ", article.getChuangJShJ());
			jsonObject.put("xiuGR", article.getXiuGR());
			jsonObject.put("xiuGShJ", article.getXiuGShJ());
			jsonArray.put(jsonObject);
		}
		return jsonArray.toString();
	}
	
	@Transactional(readOnly = true)
	public Article get(String id) {
		return baseDao.get(Article.class, id);
	}
	
	@Transactional(readOnly = true)
	public String get2JSON(String id) {
		return get(id).toJSONString();
	}

	@Transactional
	public Article put(Article article, ArticleClassRelation relation) {
		// Edits the stored article loaded by the bound article's id. Only the fields set below
		// come from the request, so the creator, examiner, editor IP, edit type and input IP stay
		// as stored.
		Article updateArticle = baseDao.load(Article.class, article.getId());
		//设置文章内容属性
		updateArticle.setTitle(article.getTitle());
		updateArticle.setSubTitle(article.getSubTitle());
		updateArticle.setShortTitle(article.getShortTitle());
		updateArticle.setTitleColor(article.getTitleColor());
		updateArticle.setIsbold(article.getIsbold());
		updateArticle.setKeyWord(article.getKeyWord());
		updateArticle.setTag(article.getTag());
		updateArticle.setBrief(article.getBrief());
		updateArticle.setAuthor(article.getAuthor());
		updateArticle.setCopyFrom(article.getCopyFrom());
		updateArticle.setCopyFromUrl(article.getCopyFromUrl());
		updateArticle.setLink(article.getLink());
		updateArticle.setContent(article.getContent());
		updateArticle.setIssuePeople(article.getIssuePeople());
		updateArticle.setIssueTime(article.getIssueTime());
		updateArticle.setOverdueTime(article.getOverdueTime());
		updateArticle.setPicGroupid(article.getPicGroupid());
		updateArticle.setVideoid(article.getVideoid());
		updateArticle.setThumbnail(article.getThumbnail());
		updateArticle.setXiuGR();	//记录修改人员及修改时间
		updateArticle.setXiuGShJ();
		// Written before the relations so the article update happens whether or not a class is
		// given.
		baseDao.update(updateArticle);
		//设置了文章栏目时，同时修改文章与栏目的关系
		if(relation.getArtClass()!=null&&relation.getArtClass().getId()!=null){
			// Takes every relation row of the article, so an article linked to two classes ends
			// with both rows pointing at the new class and carrying the same flags.
			List<ArticleClassRelation> relationList=baseDao.findByHql("from ArticleClassRelation where article.id = ?", updateArticle.getId());
			for(ArticleClassRelation updateRelation : relationList){
				updateRelation.setArtClass(relation.getArtClass());
				updateRelation.setPassed(relation.getPassed());
				updateRelation.setIsdeleted(relation.getIsdeleted());
				updateRelation.setIshot(relation.getIshot());
				updateRelation.setIstop(relation.getIstop());
				updateRelation.setIselite(relation.getIselite());
				updateRelation.setIsComment(relation.getIsComment());
				updateRelation.setOrderbyid(relation.getOrderbyid());
				updateRelation.setDenseid(relation.getDenseid());
				updateRelation.setIswap(relation.getIswap());
				updateRelation.setIsapp(relation.getIsapp());
				baseDao.update(updateRelation);
			}
		}
		return updateArticle;
	}
	
	@Transactional
	public String put2JSON(Article article, ArticleClassRelation relation) {
		return put(article, relation).toJSONString();
	}

	@Transactional
	public Article post(Article article, ArticleClassRelation relation) {
		//只有设置了文章栏目时才保存文章及其与栏目的关系
		if(relation.getArtClass()!=null&&relation.getArtClass().getId()!=null){
			// The article is saved first so the relation row and the attachment link can use it.
			baseDao.save(article);
			relation.setArticle(article);
			baseDao.save(relation);
			//保存文章摘要图
			String[] attachIdArr=CurrentInfo.getRequest().getParameterValues("thumbnail");
			if(attachIdArr!=null && attachIdArr.length>0){
				this.attachRowService.saveAttachRelation(Article.class, "thumbnail", article.getId(), attachIdArr);
			}
		}
		// Without a class with an id nothing is written, and the bound article is returned as
		// received.
		return article;
	}
	
	@Transactional
	public String post2JSON(Article article, ArticleClassRelation relation) {
		return post(article, relation).toJSONString();
	}

	@Transactional
	public boolean delete(String[] ck_ids) {
		// True only when the delete count equals the number of ids given; for example, 3 ids with
		// 2 rows deleted returns false.
		if (baseDao.delete(Article.class, ck_ids) == ck_ids.length) {
			return true;
		} else {
			return false;
		}
	}
}
