/*
 * REST endpoints under rest/pinyin that take a string from the URL path, pass it to PinYinUtil's
 * getFirstSpell or getFullSpell, and return the result as the pinYin key of a JSON object.
 */
package com.weldevex.cms.base.util.pinyin.controller;

import bap.core.logger.LoggerBox;
import bap.util.rest.RESTUtil;

import com.weldevex.cms.base.util.pinyin.PinYinUtil;

import org.json.JSONObject;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("rest/pinyin") 
public class PinYinRESTController{

    @GetMapping("/getFirstSpell/{chinese}")
    public ResponseEntity<String> getFirstSpell(@PathVariable("chinese") String chinese) {
        // A fresh PinYinUtil per request means no converter state is shared between calls; any
        // exception is logged and turned into the response built by RESTUtil.GET.error instead of
        // reaching Spring.
        try {
	    JSONObject jsonObject = new JSONObject();
	    PinYinUtil pinYinUtil = new PinYinUtil();
	    String pinYinStr = pinYinUtil.getFirstSpell(chinese);
	    jsonObject.put("pinYin", pinYinStr);
            return RESTUtil.GET.ok(jsonObject.toString());
        } catch (Exception e) {
            LoggerBox.EXCEPTION_LOGGER.record("取得单个实体数据出错", e);
            return RESTUtil.GET.error(e);
        }
    }

    /**
     * Same flow as getFirstSpell, differing only in the converter method called.
     */
    @GetMapping("/getFullSpell/{chinese}")
    public ResponseEntity<String> getFullSpell(@PathVariable("chinese") String chinese) {
        try {
	    JSONObject jsonObject = new JSONObject();
	    PinYinUtil pinYinUtil = new PinYinUtil();
	    String pinYinStr = pinYinUtil.getFullSpell(chinese);
	    jsonObject.put("pinYin", pinYinStr);
            return RESTUtil.GET.ok(jsonObject.toString());
        } catch (Exception e) {
            LoggerBox.EXCEPTION_LOGGER.record("取得单个实体数据出错", e);
            return RESTUtil.GET.error(e);
        }
    }
    
}
