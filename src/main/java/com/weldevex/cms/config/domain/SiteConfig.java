/*
 * JPA entity for table net_siteconfig holding a site's urlPrefix, deployWays and storageSpace
 * strings, with lazy one-to-one links to a Site and a Storage. Audit values are filled as the
 * object is built: field initializers put the current login name and a yyyyMMddHHmmss timestamp
 * into chuangJR and chuangJShJ, and the constructor does the same for xiuGR and xiuGShJ. When JPA
 * loads a row it fills the mapped fields after construction, so stored values replace these.
 * toJSONString writes every field except deleted, and the Rcs methods expose the id.
 */
package com.weldevex.cms.config.domain;

import bap.core.annotation.Description;
import bap.core.domain.IdEntity;
import bap.core.domain.RcsEntity;
import bap.core.logger.LoggerBox;
import bap.util.AuthInfoUtil;
import bap.util.DateUtil;

import com.weldevex.cms.site.domain.Site;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONString;

@Entity
@Description("站点设置")
@Table(name = "net_siteconfig")
public class SiteConfig extends IdEntity implements RcsEntity,JSONString{
    
    /**
     * A plain column separate from the site join column below; nothing here keeps the two in step.
     */
    @Description("站点ID")
    @Column(name = "siteid",length = 255)
    private String siteId;
    
    /**
     * Lazy, so the Site is fetched only on access; toJSONString puts this object itself into the
     * JSON.
     */
    @Description("站点")
    @OneToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="site")
    private Site site;
    
    
    @Description("URL前缀")
    @Column(name = "urlprefix",length = 255)
    private String urlPrefix;
    
    @Description("部署方式")
    @Column(name = "deployways",length = 255)
    private String deployWays;
    
    @Description("部署方式")
    @Column(name = "storagespace",length = 255)
    private String storageSpace; 
    
    @Description("储存空间")
    @OneToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="storage")
    private Storage storage;
    
    /**
     * Initializers run before the constructor body on every construction, including when JPA
     * instantiates the entity to load it, after which the loaded column value replaces this one.
     */
    @Description("创建人")
    @Column(name = "chuangjr", length = 50)
    private String chuangJR = setChuangJR();

    @Description("创建时间")
    @Column(name = "chuangjshj", length = 14)
    private String chuangJShJ = setChuangJShJ();

    @Description("修改人")
    @Column(name = "xiugr", length = 50)
    private String xiuGR;

    @Description("修改时间")
    @Column(name = "xiugshj", length = 14)
    private String xiuGShJ;

    /**
     * A plain int, so it is 0 unless set, and toJSONString leaves it out.
     */
    @Description("逻辑删除")
    @Column(name = "deleted")
    private int deleted;

    public SiteConfig() {
        setXiuGR();
        setXiuGShJ();
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }

    public String getDeployWays() {
        return deployWays;
    }

    public void setDeployWays(String deployWays) {
        this.deployWays = deployWays;
    }

    public String getStorageSpace() {
        return storageSpace;
    }

    public void setStorageSpace(String storageSpace) {
        this.storageSpace = storageSpace;
    }

    public Storage getStorage() {
        return storage;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    
    public String getChuangJR() {
        return chuangJR;
    }    
    /**
     * Private and returns a value instead of assigning one; only the chuangJR initializer uses it.
     */
    private String setChuangJR() {
        return AuthInfoUtil.getLoginName();
    } 

    public String getChuangJShJ() {
        return chuangJShJ;
    }    
    private String setChuangJShJ() {
        // The pattern yields 14 characters, which exactly fills the length-14 column.
        return DateUtil.format("yyyyMMddHHmmss");
    }    

    public String getXiuGR() {
        return xiuGR;
    }
    /**
     * Takes no argument and always records the current login name, so callers cannot supply
     * another value.
     */
    public void setXiuGR() {
        this.xiuGR = AuthInfoUtil.getLoginName();
    }

    public String getXiuGShJ() {
        return xiuGShJ;
    }
    public void setXiuGShJ() {
        this.xiuGShJ = DateUtil.format("yyyyMMddHHmmss");
    }

    public int getDeleted() {
        return deleted;
    }    
    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getRcsField() {
        return "id";
    }
    /**
     * getRcsKey and getRcsValue both yield the entity id, matching the field name returned by
     * getRcsField.
     */
    public Object getRcsKey() {
        return getId();
    }
    public Object getRcsValue() {
        return this.id;
    }
    
    @Override
    public String toJSONString() {
        JSONObject jsonObject = new JSONObject();
        // org.json removes a key whose value is null, so unset fields are absent from the output;
        // on JSONException the error is logged and the object built so far is still returned.
        try {
            jsonObject.put("id", id);
            jsonObject.put("siteId", siteId);
            jsonObject.put("site", site);
            jsonObject.put("urlPrefix", urlPrefix);
            jsonObject.put("deployWays", deployWays);
            jsonObject.put("storageSpace", storageSpace); 
            jsonObject.put("storage", storage);
            jsonObject.put("chuangJR", chuangJR);
            jsonObject.put("chuangJShJ", chuangJShJ);

            jsonObject.put("xiuGR", xiuGR);
            jsonObject.put("xiuGShJ", xiuGShJ);
        } catch (JSONException e) {
            LoggerBox.EXCEPTION_LOGGER.record("站点设置转JSON发生异常。", e);
        }

        return jsonObject.toString();        
    }
}
