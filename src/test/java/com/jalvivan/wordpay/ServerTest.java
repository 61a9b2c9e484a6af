package com.jalvivan.wordpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvivan.wordpay.bean.NodeListBean;
import com.jalvivan.wordpay.response.ChapterListResponse;
import com.jalvivan.wordpay.response.NodeListResponse;
import com.jalvivan.wordpay.ui.activity.contract.CourseCatalogueContract;
import com.jalvivan.wordpay.ui.activity.presenter.CourseCataloguePresenter;
import com.jalvivan.wordpay.utils.Util;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The network layer through a presenter, and the API server stand-in's own rules. */
public class ServerTest extends AppTest {

    private static JSONObject post(String path, String param) throws Exception {
        return JSON.parseObject(Util.request(path, JSON.parseObject("{\"param\":" + param + "}")));
    }

    @Test
    public void presenterHandsRepliesAndFailuresToTheViewOnTheMainThread() throws Exception {
        List<Object> answers = new ArrayList<>();
        CourseCataloguePresenter presenter = new CourseCataloguePresenter();
        presenter.attachView(new CourseCatalogueContract.View() {
            public void httpCallback(NodeListResponse response) {
                answers.add(response);
            }

            public void httpCallback(ChapterListResponse response) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answers.add(response);
            }

            public void httpError(String error) {
                answers.add(error);
            }
        });
        NodeListBean bean = new NodeListBean();
        bean.setParam(new NodeListBean.NodeListInfo("excel"));
        presenter.getChapterList(bean);
        await(() -> answers.size() == 1);
        ChapterListResponse chapters = (ChapterListResponse) answers.get(0);
        assertEquals(2, chapters.getList().size());
        assertEquals("常用函数与查找引用", chapters.getList().get(1).getStDesc());
        assertEquals(2, chapters.getList().get(1).getOrderNo());

        System.setProperty("wordpay.api", "http://127.0.0.1:1/");
        presenter.getNodeList(bean);
        await(() -> answers.size() == 2);
        assertTrue(answers.get(1) instanceof String);
    }

    @Test
    public void treeLevelsPurchaseCheckTokensAndOrders() throws Exception {
        login();
        JSONArray tree = post("res/treeList", "{\"id\":\"ppt\"}").getJSONArray("list");
        Map<String, JSONObject> chapters = new HashMap<>();
        for (Object o : tree) {
            JSONObject node = (JSONObject) o;
            if (node.getIntValue("level") == 2) {
                assertEquals("ppt", node.getString("parentId"));
                chapters.put(node.getString("id"), node);
            }
        }
        assertEquals(2, chapters.size());
        for (Object o : tree) {
            JSONObject node = (JSONObject) o;
            assertTrue(node.getIntValue("level") == 2 || chapters.containsKey(node.getString("parentId")));
        }

        assertEquals("", post("res/info", "{\"id\":\"excel-2-1\"}").getJSONObject("result").getString("resContent"));
        assertFalse(post("res/info", "{\"id\":\"excel-1-1\"}").getJSONObject("result").getString("resContent").isEmpty());
        JSONObject wrongAmount = post("order/add", "{\"goodsList\":[{\"id\":\"g-memb\"}],\"amount\":100,\"recAccount\":\"9\"}");
        assertEquals("订单金额不正确", wrongAmount.getString("msg"));
        String orderId = post("order/add", "{\"goodsList\":[{\"id\":\"g-memb\"}],\"amount\":1900,\"recAccount\":\"9\"}")
                .getJSONObject("result").getString("orderId");
        assertEquals("1", JSON.parseObject(Util.requestGet(orderId, true)).getJSONObject("result").getString("orderStatus"));
        assertEquals("", post("res/info", "{\"id\":\"excel-2-1\"}").getJSONObject("result").getString("resContent"));
        server.markPaid(orderId);
        assertEquals("2", JSON.parseObject(Util.requestGet(orderId, true)).getJSONObject("result").getString("orderStatus"));
        assertEquals("1", JSON.parseObject(Util.requestGet("", false)).getJSONObject("result").getString("level"));
        assertFalse(post("res/info", "{\"id\":\"excel-2-1\"}").getJSONObject("result").getString("resContent").isEmpty());

        prefs().putValue("token", "unknown");
        JSONObject refused = JSON.parseObject(Util.requestGet("", false));
        assertFalse(refused.getBooleanValue("success"));
        assertEquals("登录已失效，请重新登录", refused.getString("msg"));
    }
}
