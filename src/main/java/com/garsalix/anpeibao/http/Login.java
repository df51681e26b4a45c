/*
 * Turns each server request of the app into one method: the method fills a new RequestParams with
 * named text values and hands it, with the URL that AppInterfaceConfig.getRequestUrl returns for a
 * relative path, to a new HttpUtils through doCall1. Nothing is returned and no reply is read
 * here; results reach the caller's HttpListener. Most methods only copy arguments, but a few
 * derive values: userVipCheck fills in the current time, getOwnerAndvehiclelist picks between two
 * organisation ids, the learning-record savers serialise photo lists with fastjson, and
 * userLoopholeExamFindBySnForDriveLog puts the sn into the path.
 */
package com.garsalix.anpeibao.http;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.config.AppInterfaceConfig;

import java.util.List;

/**
 * Thin wrappers over the account, news, notice, training, exam and inspection endpoints. Each
 * call builds its own RequestParams and HttpUtils and keeps no state, so one instance can serve
 * any number of calls. Every argument is sent as a named parameter: ints and floats go out as
 * decimal text, Strings as given (a null String is handed to RequestParams as null). The listener
 * and requestCode are passed to doCall1 as given, so a reply comes back with the code of its
 * request. firstIndex is a start position (1, 11, 21 with pageSize 10), not a page number.
 */
public class Login {

    /**
     * 密码登录：手机号或身份证号加密码
     */
    public void pLogin(String userAccount, String userPwd, HttpListener listener, int requestCode) {
        // Sends the account and password exactly as given under userAccount and userPwd; nothing
        // here trims, encodes or checks them, so empty input reaches the server unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("userAccount", userAccount);
        rp.addParam("userPwd", userPwd);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/login"), rp, listener, requestCode);
    }

    /**
     * 验证码登录：手机号加短信验证码（loginType 1 为手机验证码）
     */
    public void pLogincode(String userMobile, String code, int loginType, HttpListener listener, int requestCode) {
        // The number goes out as userMobile rather than the userAccount key pLogin uses, and
        // loginType is the one converted value, so 1 is sent as the text "1".
        RequestParams rp = new RequestParams();
        rp.addParam("userMobile", userMobile);
        rp.addParam("code", code);
        rp.addParam("loginType", loginType + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/loginByCode"), rp, listener, requestCode);
    }

    /**
     * 发送短信验证码。codeType：5 注册，6 登录。timestamp 为秒级时间戳，sign 为 HelpUtil.getCodeSign(手机号, timestamp)
     */
    public void getCode(String userMobile, int codeType, String timestamp, String sign, HttpListener listener, int requestCode) {
        // Only codeType is converted; timestamp and sign pass through untouched, so the caller
        // must compute both for the same mobile number before calling, since this method neither
        // builds nor checks them.
        RequestParams rp = new RequestParams();
        rp.addParam("userMobile", userMobile);
        rp.addParam("codeType", codeType + "");
        rp.addParam("timestamp", timestamp);
        rp.addParam("sign", sign);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/sendCode"), rp, listener, requestCode);
    }

    /**
     * 忘记密码：手机号 + getCode(…, 7, …) 发出的验证码 + 新密码
     */
    public void forgetPwd(String userMobile, String code, String userPwd, HttpListener listener, int requestCode) {
        // The new password travels under userPwd, the same key pLogin uses for logging in, next to
        // the number and the code that an earlier getCode call sent to it.
        RequestParams rp = new RequestParams();
        rp.addParam("userMobile", userMobile);
        rp.addParam("code", code);
        rp.addParam("userPwd", userPwd);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/forgetPwd"), rp, listener, requestCode);
    }

    /**
     * 修改密码：原密码不对时 result 为 false，msg 为原因
     */
    public void modifyPwd(String userId, String oldPwd, String newPwd, HttpListener listener, int requestCode) {
        // Both passwords are sent as plain given strings under oldPwd and newPwd; a wrong old
        // password shows up only in the reply, never as an exception from this method.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("oldPwd", oldPwd);
        rp.addParam("newPwd", newPwd);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modPwd"), rp, listener, requestCode);
    }

    /**
     * 查询用户信息（data 为用户）
     */
    public void getUser(String userId, HttpListener listener, int requestCode) {
        // A single-key query: only userId is sent, so a null or empty id still produces a request
        // and the listener receives whatever answer comes back for it.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/find"), rp, listener, requestCode);
    }

    /**
     * 查询用户所在机构列表（rows 为 cur_userOrg 项）
     */
    public void getUseData(String userId, int firstIndex, HttpListener listener, int requestCode) {
        // Only the start position is sent and no pageSize, so the number of rows returned is not
        // set by this call; pass 1 to get the first rows.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("firstIndex", firstIndex + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userOrg/queryForUser"), rp, listener, requestCode);
    }

    /**
     * 修改性别（M 男，F 女）
     */
    public void getImputUserSex(String userId, String sex, HttpListener listener, int requestCode) {
        // The value is sent verbatim; this method does not limit it to the two letters listed
        // above, so any other text also reaches the server.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("sex", sex);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modSex"), rp, listener, requestCode);
    }

    /**
     * 修改用户所属地区（tmoName）
     */
    public void userAccountModTmoName(String userId, String tmoName, HttpListener listener, int requestCode) {
        // One of a family of single-field updates under sys/user (modSex, modTmoName, modBcNo,
        // modDlNo, modBirthday) that each pair userId with one new value and send nothing else.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("tmoName", tmoName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modTmoName"), rp, listener, requestCode);
    }

    /**
     * 修改经营许可证号（bcNo）
     */
    public void getImputUserBcNo(String userId, String bcNo, HttpListener listener, int requestCode) {
        // Same two-key shape as getImputUserSex: userId and the new licence number, both passed
        // through unchanged with no format check.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("bcNo", bcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modBcNo"), rp, listener, requestCode);
    }

    /**
     * 修改驾驶证号（dlNo）
     */
    public void getImputUserDlNo(String userId, String dlNo, HttpListener listener, int requestCode) {
        // Same shape again: userId plus the driving-licence number, sent as given, so spaces or
        // letters typed by the user reach the server as they are.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("dlNo", dlNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modDlNo"), rp, listener, requestCode);
    }

    /**
     * 修改生日，birthday 为 yyyy-MM-dd（查询用户时 birthday 为毫秒时间戳）
     */
    public void getImputUserBirthday(String userId, String birthday, HttpListener listener, int requestCode) {
        // The date text is neither parsed nor reformatted here, so a value read back from getUser
        // must be converted to the form named above by the caller before it is sent.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("birthday", birthday);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modBirthday"), rp, listener, requestCode);
    }

    /**
     * 退出登录
     */
    public void userLogout(String userId, HttpListener listener, int requestCode) {
        // Sends nothing but userId and changes no local state, so clearing any stored login data
        // is left to the caller.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/logout"), rp, listener, requestCode);
    }

    /**
     * 人员离职/恢复：mark 2 离职，1 恢复。opUserId 为操作人；本人对自己操作即注销账户
     */
    public void getQuituser(String orgId, String userId, int mark, String opUserId, HttpListener listener, int requestCode) {
        // mark is the one converted value, sent as "2" or "1"; opUserId and userId are separate
        // keys, and giving the same id in both is the self case described above.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("mark", mark + "");
        rp.addParam("opUserId", opUserId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userOrg/quit"), rp, listener, requestCode);
    }

    /**
     * 行业注册（管理员账号），code 为 getCode(…, 5, …) 发出的验证码
     */
    public void userAccountRegAdmin(String orgType, String orgId, String orgName, String adId, String ddId, String userMobile, String userPwd, String userName, String sex, String orgShortName, String code, HttpListener listener, int requestCode) {
        // Every value is a String, so nothing is converted; each key matches its argument's name,
        // though orgShortName, sex and userName are added in a different order from the parameter
        // list.
        RequestParams rp = new RequestParams();
        rp.addParam("orgType", orgType);
        rp.addParam("orgId", orgId);
        rp.addParam("orgName", orgName);
        rp.addParam("adId", adId);
        rp.addParam("ddId", ddId);
        rp.addParam("userMobile", userMobile);
        rp.addParam("userPwd", userPwd);
        rp.addParam("orgShortName", orgShortName);
        rp.addParam("sex", sex);
        rp.addParam("userName", userName);
        rp.addParam("code", code);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/regAdmin"), rp, listener, requestCode);
    }

    /**
     * 按名称关键字查机构。orgType：1 行业管理单位，2 企业
     */
    public void findOrgByOrgName(String orgType, String orgName, HttpListener listener, int requestCode) {
        // orgType is a String here, unlike getBussinessmanagementlist where it is an int, so the
        // type must be passed as text such as "1".
        RequestParams rp = new RequestParams();
        rp.addParam("orgType", orgType);
        rp.addParam("orgName", orgName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/org/queryForName"), rp, listener, requestCode);
    }

    /**
     * 业务管理单位列表; parOrgId (the organisation whose sub-organisations are listed) is optional
     */
    public void getBussinessmanagementlist(String parOrgId, String adId, String ddId, String orgName, int orgType, String channelId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Every key is added on every call, parOrgId included; leaving a filter out means passing
        // null or an empty string, since this method never skips a key. orgType, firstIndex and
        // pageSize are the only converted values.
        RequestParams rp = new RequestParams();
        rp.addParam("parOrgId", parOrgId);
        rp.addParam("adId", adId);
        rp.addParam("ddId", ddId);
        rp.addParam("orgName", orgName);
        rp.addParam("orgType", orgType + "");
        rp.addParam("channelId", channelId);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/org/queryList"), rp, listener, requestCode);
    }

    /**
     * 行政区划的下级列表（data.nextList）
     */
    public void getstrationDivision(String adId, HttpListener listener, int requestCode) {
        // Asks for the children of one division only; passing a returned child's adId back into
        // this method goes one level further down.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/adminDivision/findNextList"), rp, listener, requestCode);
    }

    /**
     * 机构人员查询，keyword 匹配姓名/手机号等
     */
    public void getSearchUser(String orgId, String keyword, String userMarks, String deptId, String post, String userMobile, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Six text filters pass through unchanged and only the paging ints are converted; with
        // pageSize 20 the second page starts at firstIndex 21.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("keyword", keyword);
        rp.addParam("userMarks", userMarks);
        rp.addParam("deptId", deptId);
        rp.addParam("post", post);
        rp.addParam("userMobile", userMobile);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userOrg/queryUser"), rp, listener, requestCode);
    }

    /**
     * 为检查记录添加检查人员，data 为新记录 sn
     */
    public void getSearchUserAdd(int uleSn, String userId, String deptName, HttpListener listener, int requestCode) {
        // uleSn, the record the person joins, is converted to text; the path shares
        // vehicle/userLExamUser with getUserModlySignName and modAdminSignPicUrl, which later sign
        // such a row.
        RequestParams rp = new RequestParams();
        rp.addParam("uleSn", uleSn + "");
        rp.addParam("userId", userId);
        rp.addParam("deptName", deptName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLExamUser/add"), rp, listener, requestCode);
    }

    /**
     * 查询用户岗位
     */
    public void sysUserPostFind(String userId, String orgId, HttpListener listener, int requestCode) {
        // Reads the post of one user in one organisation; sysUserPostSave writes the same pair of
        // keys with the post text added.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userPost/query"), rp, listener, requestCode);
    }

    /**
     * 保存用户岗位（同一用户同一机构只保留一条）
     */
    public void sysUserPostSave(String userId, String orgId, String post, HttpListener listener, int requestCode) {
        // Same userId and orgId keys as sysUserPostFind plus post, all strings passed through
        // untouched, so a read right after a save uses exactly these two ids.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("post", post);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userPost/save"), rp, listener, requestCode);
    }

    /**
     * 查询用户身份证照片。relType 1 为身份证
     */
    public void sysUserRelationFindIdcPhoto(String userId, String relType, HttpListener listener, int requestCode) {
        // relType is a String here, so the identity-card type must be passed as the text "1", not
        // the int.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("relType", relType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRelation/findIdcPhoto"), rp, listener, requestCode);
    }

    /**
     * 提交身份证正反面照片与身份证号
     */
    public void wxModIdcByUserId(String idcPhoto1, String idcPhoto2, String sn1, String sn2, String userId, String idcNo, HttpListener listener, int requestCode) {
        // No image data travels in this request: both photos are referred to by the strings given,
        // alongside their sn1 and sn2 values and the ID number.
        RequestParams rp = new RequestParams();
        rp.addParam("idcPhoto1", idcPhoto1);
        rp.addParam("idcPhoto2", idcPhoto2);
        rp.addParam("sn1", sn1);
        rp.addParam("sn2", sn2);
        rp.addParam("userId", userId);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("wx/user/modIdcByUserId"), rp, listener, requestCode);
    }

    /**
     * 宁夏专项：按姓名与身份证号查询持证信息
     */
    public void webGetUserInfoNingXia(String userName, String idcNo, String stId, HttpListener listener, int requestCode) {
        // Three strings only; stId is text here, although getuserStCertfind and the other study
        // calls that share the name take it as an int.
        RequestParams rp = new RequestParams();
        rp.addParam("userName", userName);
        rp.addParam("idcNo", idcNo);
        rp.addParam("stId", stId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("web/userInfo/findNingXia"), rp, listener, requestCode);
    }

    /**
     * 头部轮播新闻。newsType 302 为头部栏
     */
    public void queryNewsTop(int adType, int newsType, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // All four arguments are ints and each becomes decimal text, so newsType 302 goes out as
        // "302" and firstIndex 1 as "1".
        RequestParams rp = new RequestParams();
        rp.addParam("adType", adType + "");
        rp.addParam("newsType", newsType + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/news/queryTop"), rp, listener, requestCode);
    }

    /**
     * 资讯列表（按发布时间段）
     */
    public void getNewsList(String beginCreationDate, String endCreationDate, String newsTitle, int firstIndex, int pageSize, int pubMark, int newsKind, HttpListener listener, int requestCode) {
        // The date bounds and title pass through as strings, while pubMark and newsKind are ints,
        // so those two filters are present in every request, as 0 if no other number is chosen.
        RequestParams rp = new RequestParams();
        rp.addParam("beginCreationDate", beginCreationDate);
        rp.addParam("endCreationDate", endCreationDate);
        rp.addParam("newsTitle", newsTitle);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        rp.addParam("pubMark", pubMark + "");
        rp.addParam("newsKind", newsKind + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/news/queryList"), rp, listener, requestCode);
    }

    /**
     * 资讯类型
     */
    public void getNewstypes(int mark, HttpListener listener, int requestCode) {
        // A single int key, so mark 1 is sent as the text "1"; there is no paging, so every type
        // comes back in one reply.
        RequestParams rp = new RequestParams();
        rp.addParam("mark", mark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/newsType/query"), rp, listener, requestCode);
    }

    /**
     * 添加评论
     */
    public void getNewscommentAdd(int newsSn, int parentSn, String userId, String cmtContent, HttpListener listener, int requestCode) {
        // newsSn and parentSn are ints and are present in every request; an int has no empty
        // value, so some number goes out for parentSn on every comment.
        RequestParams rp = new RequestParams();
        rp.addParam("newsSn", newsSn + "");
        rp.addParam("parentSn", parentSn + "");
        rp.addParam("userId", userId);
        // The text argument is named cmtContent but travels under the key comments.
        rp.addParam("comments", cmtContent);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/newsComment/add"), rp, listener, requestCode);
    }

    /**
     * 评论列表（按时间段）
     */
    public void getNewscommentList(String beginCreationDate, String endCreationDate, int newsSn, int parentSn, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // newsSn and parentSn are ints and always present, so newsSn 15 with parentSn 0 goes out
        // as "15" and "0"; the date strings pass through as given.
        RequestParams rp = new RequestParams();
        rp.addParam("beginCreationDate", beginCreationDate);
        rp.addParam("endCreationDate", endCreationDate);
        rp.addParam("newsSn", newsSn + "");
        rp.addParam("parentSn", parentSn + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/newsComment/query"), rp, listener, requestCode);
    }

    /**
     * 点赞/踩：likeMark 1 喜欢，2 不喜欢
     */
    public void getNewsmodLike(int sn, int likeMark, HttpListener listener, int requestCode) {
        // Both arguments are ints converted to text; sn names the row under sys/newsUserRead that
        // the like mark is applied to, and likeMark 2 goes out as "2".
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("likeMark", likeMark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/newsUserRead/modLike"), rp, listener, requestCode);
    }

    /**
     * 专家列表
     */
    public void queryExpert(int adType, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // adType and the paging pair are ints and all three are sent on every call; pageSize 10
        // with firstIndex 21 asks for the third page.
        RequestParams rp = new RequestParams();
        rp.addParam("adType", adType + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/expert/query"), rp, listener, requestCode);
    }

    /**
     * 广告列表。adPosition 303 为中间栏
     */
    public void queryAdverse(int adType, int adPosition, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Mirrors queryNewsTop with adPosition in place of newsType; all four ints are converted
        // to decimal text, so position 303 goes out as "303".
        RequestParams rp = new RequestParams();
        rp.addParam("adType", adType + "");
        rp.addParam("adPosition", adPosition + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/advert/query"), rp, listener, requestCode);
    }

    /**
     * 机构可用的应用模块
     */
    public void getAppModule(String adId, String orgId, int userMark, int eeMark, HttpListener listener, int requestCode) {
        // The two ids pass through as given, while userMark and eeMark are ints, so both marks are
        // present in every request and cannot be left out.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("orgId", orgId);
        rp.addParam("userMark", userMark + "");
        rp.addParam("eeMark", eeMark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/appModule/query"), rp, listener, requestCode);
    }

    /**
     * 个人通知列表（按时间段）
     */
    public void getNotice(int adType, String orgId, String userId, String beginCreationDate, String endCreationDate, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Mixes one int, adType, with string ids and dates; the two date strings bound the list
        // and paging follows the shared firstIndex rule.
        RequestParams rp = new RequestParams();
        rp.addParam("adType", adType + "");
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("beginCreationDate", beginCreationDate);
        rp.addParam("endCreationDate", endCreationDate);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/noticeUser/query"), rp, listener, requestCode);
    }

    /**
     * 个人通知确认（已读），signPicUrl 为签字图片地址，无需签字时为 null
     */
    public void modNoticUserMark(int sn, String signPicUrl, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("signPicUrl", signPicUrl);
        // viewMark is fixed at "1", so this call can only mark a notice as viewed; no argument
        // here clears the mark again.
        rp.addParam("viewMark", "1");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/noticeUser/modMark"), rp, listener, requestCode);
    }

    /**
     * 获取主题问卷内容
     */
    public void userQuestionnaire(String userId, String orgId, String qnSn, String stId, HttpListener listener, int requestCode) {
        // All four keys are strings, qnSn and stId included, so numeric ids must be turned into
        // text by the caller before this call.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("qnSn", qnSn);
        rp.addParam("stId", stId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userQuestionnaire/find"), rp, listener, requestCode);
    }

    /**
     * 提交主题问卷答案，answers 为 [{sn, userOption}] 的 JSON
     */
    public void modUserQuestionnaireAll(String answers, HttpListener listener, int requestCode) {
        // answers goes out as one pre-built JSON string; nothing here serialises or checks it,
        // unlike the learning-record savers that build photoList with JSON.toJSONString.
        RequestParams rp = new RequestParams();
        rp.addParam("answers", answers);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userQuestionnaireItem/modAll"), rp, listener, requestCode);
    }

    /**
     * 按角色查询专项培训。三个标记中为 "1" 的一项表示角色：staffMark 从业人员/车主，leaderMark 企业负责人，managerMark 企业管理人员/单位人员
     */
    public void getRolespecifiedlearn(String adId, String orgId, String userId, String staffMark, String leaderMark, String managerMark, HttpListener listener, int requestCode) {
        // The three role marks are strings passed as given; setting "1" in exactly one of them is
        // up to the caller, since nothing here checks how many are set.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("staffMark", staffMark);
        rp.addParam("leaderMark", leaderMark);
        rp.addParam("managerMark", managerMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/specTrain/queryForRole"), rp, listener, requestCode);
    }

    /**
     * 未登录时按行政区划查询专项培训
     */
    public void specTrainAdListByAdId(String adId, String keyword, HttpListener listener, int requestCode) {
        // No user or organisation id is sent: only the area and a keyword, which may be null or
        // empty and is still added as a key.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("keyword", keyword);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/specTrain/listForAd"), rp, listener, requestCode);
    }

    /**
     * 专项培训价格
     */
    public void specQueryForMobile(String stId, String adId, String orgId, HttpListener listener, int requestCode) {
        // stId is a String here and passes through unchanged alongside the area and organisation
        // ids, so a numeric type id must already be text.
        RequestParams rp = new RequestParams();
        rp.addParam("stId", stId);
        rp.addParam("adId", adId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/specTrain/queryForMobile"), rp, listener, requestCode);
    }

    /**
     * 专项培训的课程列表
     */
    public void getRolespecifiedlearncourse(String orgId, String userId, int stId, String uschSn, HttpListener listener, int requestCode) {
        // stId is an int converted to text while uschSn stays a String; the same pair of keys
        // identifies a plan in getTestandexamination.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("stId", stId + "");
        rp.addParam("uschSn", uschSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/specTrainCourse/query"), rp, listener, requestCode);
    }

    /**
     * 学习计划（学时记录 sn）的课程列表：rows 含 courseName、courseLength、mark（1 已学）、readLength。
     * tranType 为计划的培训类型（otpSn/rtype）
     */
    public void getSpecifiedLearningcourser(String userId, int sn, String tranType, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        // The sn argument is sent under the key utchSn, so sn 88 goes out as utchSn "88"; tranType
        // passes through as given text.
        rp.addParam("utchSn", sn + "");
        rp.addParam("tranType", tranType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/queryForPlan"), rp, listener, requestCode);
    }

    /**
     * 子公司学习列表
     */
    public void getSpecifiedLearningTwo(String orgId, String userId, int stType, int finishMark, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // stType and finishMark are ints, so both filters are present in every request alongside
        // the paging pair, e.g. finishMark 0 as "0".
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("stType", stType + "");
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStc/query"), rp, listener, requestCode);
    }

    /**
     * 修改学员专项培训标记
     */
    public void userStcModMark(String uschSn, String userId, String mark, HttpListener listener, int requestCode) {
        // All three values are strings, mark included, unlike getTestandexamination, where mark is
        // an int converted by this class.
        RequestParams rp = new RequestParams();
        rp.addParam("uschSn", uschSn);
        rp.addParam("userId", userId);
        rp.addParam("mark", mark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStc/modMark"), rp, listener, requestCode);
    }

    /**
     * 是否可以申请考试
     */
    public void checkCanApply(String uschSn, String mark, HttpListener listener, int requestCode) {
        // Sends just the plan record and a mark, both as given text; the yes-or-no answer arrives
        // only through the listener.
        RequestParams rp = new RequestParams();
        rp.addParam("uschSn", uschSn);
        rp.addParam("mark", mark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStc/checkCanApply"), rp, listener, requestCode);
    }

    /**
     * 保存课程学时（finishMark 1 为学完），photoList 为抓拍照片列表
     */
    public void getSureSpeciedcourse(int uschSn, int sn, int tcSn, double readLength, int finishMark, String mac, int stId, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        // uschSn, sn, tcSn, finishMark and stId are ints converted to decimal text; mac passes
        // through as given.
        RequestParams rp = new RequestParams();
        rp.addParam("uschSn", uschSn + "");
        rp.addParam("sn", sn + "");
        rp.addParam("tcSn", tcSn + "");
        // readLength is a double, so Java's double text is sent: 30 becomes "30.0", 12.5 stays
        // "12.5", and values from ten million up switch to forms like "1.0E7".
        rp.addParam("readLength", readLength + "");
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("mac", mac);
        rp.addParam("stId", stId + "");
        // fastjson turns the list into a JSON array string before sending: an empty list becomes
        // "[]" and a null list the text "null".
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStcHour/save"), rp, listener, requestCode);
    }

    /**
     * 专项考试记录
     */
    public void getTestandexamination(String userId, String orgId, int stId, int mark, String uschSn, HttpListener listener, int requestCode) {
        // stId and mark are ints converted to text; uschSn is a String and passes through
        // unchanged, so mark 1 goes out as "1".
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("stId", stId + "");
        rp.addParam("mark", mark + "");
        rp.addParam("uschSn", uschSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStQp/query"), rp, listener, requestCode);
    }

    /**
     * 申请专项考试
     */
    public void getApplyExamtionthematiclear(String userId, String orgId, int stId, HttpListener listener, int requestCode) {
        // Sends the same userId, orgId and stId trio as getcheckExamTime and getuserStCertfind,
        // each to its own path; this is the one that asks for an application.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("stId", stId + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStQp/apply"), rp, listener, requestCode);
    }

    /**
     * 申请考试时间间隔检查
     */
    public void getcheckExamTime(String userId, String orgId, int stId, HttpListener listener, int requestCode) {
        // Uses exactly the keys of getApplyExamtionthematiclear, so the interval check can run on
        // the very values a later application will send.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("stId", stId + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStQp/checkExamTime"), rp, listener, requestCode);
    }

    /**
     * 持证信息是否完善
     */
    public void getuserStCertfind(String userId, String orgId, int stId, HttpListener listener, int requestCode) {
        // Another userId, orgId and stId query; userStCertSave writes under the same
        // course/userStCert path with the certificate details added.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("stId", stId + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStCert/find"), rp, listener, requestCode);
    }

    /**
     * 完善持证信息（专项考试前）：按 userId、orgId、stId 保存单位名称、姓名、身份证号、地址、岗位
     */
    public void userStCertSave(String userId, String orgId, int stId, String orgName, String userName, String idcNo, String address, String userPost, HttpListener listener, int requestCode) {
        // Names the record by the same three keys as getuserStCertfind and adds five detail
        // strings; stId is the only converted value.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("stId", stId + "");
        rp.addParam("orgName", orgName);
        rp.addParam("userName", userName);
        rp.addParam("idcNo", idcNo);
        rp.addParam("address", address);
        rp.addParam("userPost", userPost);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStCert/save"), rp, listener, requestCode);
    }

    /**
     * 专项模拟试卷列表（rows 为试卷，sn 即 qpSn）
     */
    public void getThematicMockPaperList(String orgId, int stId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // orgId and stId choose the papers; stId and the paging ints become decimal text, so stId
        // 3 is sent as "3".
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("stId", stId + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/paper/queryForSt"), rp, listener, requestCode);
    }

    /**
     * 专项题库（rows 含 questionDesc、optionA～F、rightOption）
     */
    public void getThematicQuestionList(int stId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // No user or organisation is sent: stId alone chooses the question bank, paged like the
        // other lists, e.g. firstIndex 1 and pageSize 100.
        RequestParams rp = new RequestParams();
        rp.addParam("stId", stId + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/question/queryForSt"), rp, listener, requestCode);
    }

    /**
     * 下单（APP 支付）。payType 2 微信，3 免费
     */
    public void getPayMentApp(String userId, String orgId, int payType, int stId, String orderSource, float price, String payBack, String appId, String uqcSn, HttpListener listener, int requestCode) {
        // payType and stId are ints; orderSource, payBack, appId and uqcSn pass through as given
        // strings.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("payType", payType + "");
        rp.addParam("stId", stId + "");
        rp.addParam("orderSource", orderSource);
        // price is a float sent in Java's float text, so 9.9f goes out as "9.9" and 10f as "10.0".
        rp.addParam("price", price + "");
        rp.addParam("payBack", payBack);
        rp.addParam("appId", appId);
        rp.addParam("uqcSn", uqcSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("pay/payOrder/addForApp"), rp, listener, requestCode);
    }

    /**
     * 购买单次考试
     */
    public void getUserBuyStQp(String userId, String orgId, int payWay, int stId, String payCode, float payAmount, String payBack, String appId, HttpListener listener, int requestCode) {
        // Like getPayMentApp but with payWay, payCode and payAmount keys; payAmount is a float, so
        // 5f is sent as "5.0".
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("payWay", payWay + "");
        rp.addParam("stId", stId + "");
        rp.addParam("payCode", payCode);
        rp.addParam("payAmount", payAmount + "");
        rp.addParam("payBack", payBack);
        rp.addParam("appId", appId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("pay/payOrder/addForStQp"), rp, listener, requestCode);
    }

    /**
     * 待考/已考试卷。finishMark 0 待考，1 已考
     */
    public void getDaikaoAndHave(String userId, String orgId, int qpType, int finishMark, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // All filters but the two ids are ints; finishMark 0 with pageSize 10 and firstIndex 11
        // asks for the second page of unfinished papers.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("qpType", qpType + "");
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/query"), rp, listener, requestCode);
    }

    /**
     * 扫码添加试卷
     */
    public void courseUserPaperAddPaper(String adId, String orgId, String userId, String qpSn, String orgQpSn, HttpListener listener, int requestCode) {
        // Five strings from the scan and the user context go out unchanged; no key is derived or
        // converted here, so both paper numbers must already be text.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("qpSn", qpSn);
        rp.addParam("orgQpSn", orgQpSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/addPaper"), rp, listener, requestCode);
    }

    /**
     * 本月考试统计
     */
    public void getMonthlyStatisticsOfTestData(String userId, String orgId, HttpListener listener, int requestCode) {
        // Two ids only; no month is a parameter, so the reporting period is not chosen by this
        // call.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQpStat/findMonthly"), rp, listener, requestCode);
    }

    /**
     * 试卷题目
     */
    public void getDaikao(int uqpSn, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // uqpSn and paging are ints, so uqpSn 7, firstIndex 1 and pageSize 50 go out as "7", "1"
        // and "50".
        RequestParams rp = new RequestParams();
        rp.addParam("uqpSn", uqpSn + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQpQue/query"), rp, listener, requestCode);
    }

    /**
     * 保存一题答案，qpTime 为剩余秒数
     */
    public void courseModUserQpQueSn(String sn, String uqpSn, String userOption, String qpTime, HttpListener listener, int requestCode) {
        // Every value is a String, qpTime included, so the caller converts the remaining seconds
        // itself, e.g. 1799 as "1799".
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("uqpSn", uqpSn);
        rp.addParam("userOption", userOption);
        rp.addParam("qpTime", qpTime);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQpQue/modUserOption"), rp, listener, requestCode);
    }

    /**
     * 试卷设置
     */
    public void coursePaperFind(String qpSn, String uqpSn, HttpListener listener, int requestCode) {
        // Takes the paper sn and the user paper sn, both as strings, and sends them side by side
        // without conversion.
        RequestParams rp = new RequestParams();
        rp.addParam("qpSn", qpSn);
        rp.addParam("uqpSn", uqpSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/paper/find"), rp, listener, requestCode);
    }

    /**
     * 已考试卷的题目与作答（rows 含 userOption、rightOption、rightMark）
     */
    public void getHavecourse(int uqpSn, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Same keys as getDaikao on a different path, so one uqpSn is shown as open questions or
        // as marked answers depending on which method is called.
        RequestParams rp = new RequestParams();
        rp.addParam("uqpSn", uqpSn + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQpQue/queryFinished"), rp, listener, requestCode);
    }

    /**
     * 记一张考试抓拍照片（course/userQpPhoto/{uqpSn} 列出）。snapTime 为考试已用时间
     */
    public void userQpPhotoAdd(int uqpSn, String url, String snapTime, String userId, HttpListener listener, int requestCode) {
        // Only the photo's address travels, not image data; uqpSn becomes text and snapTime passes
        // through as given.
        RequestParams rp = new RequestParams();
        rp.addParam("uqpSn", uqpSn + "");
        rp.addParam("url", url);
        rp.addParam("snapTime", snapTime);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQpPhoto/add"), rp, listener, requestCode);
    }

    /**
     * 隐患检查表单。examType 4 为隐患排查
     */
    public void findLoopholeExamForm(String orgId, int examType, int mark, HttpListener listener, int requestCode) {
        // examType and mark are ints, so both filters are present in every request alongside
        // orgId.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType + "");
        rp.addParam("mark", mark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeExamForm/query"), rp, listener, requestCode);
    }

    /**
     * 机构的检查表单
     */
    public void getSectionFormCourse(String userId, String orgId, int examType, String ftId, String examObject, String addType, String adId, HttpListener listener, int requestCode) {
        // Only examType is converted; ftId, examObject, addType and adId are strings added on
        // every call, so unused filters are sent as whatever null or empty value the caller
        // passes.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType + "");
        rp.addParam("ftId", ftId);
        rp.addParam("examObject", examObject);
        rp.addParam("addType", addType);
        rp.addParam("adId", adId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeExamForm/queryForOrg"), rp, listener, requestCode);
    }

    /**
     * 表单的检查项
     */
    public void findLoopholeExamItem(int lefSn, int examType, HttpListener listener, int requestCode) {
        // lefSn names one form, the same key addSecurityCheck takes; both values are ints
        // converted to text.
        RequestParams rp = new RequestParams();
        rp.addParam("lefSn", lefSn + "");
        rp.addParam("examType", examType + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeExamItem/query"), rp, listener, requestCode);
    }

    /**
     * 新增检查记录，data 为新记录 sn。reporterType "0" 离线，"1" 在线
     */
    public void addSecurityCheck(String userId, String orgId, int lefSn, String formName, int examType, String reporterType, HttpListener listener, int requestCode) {
        // reporterType is a String, so "0" or "1" must be passed as text, while lefSn and examType
        // are ints converted here.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("lefSn", lefSn + "");
        rp.addParam("formName", formName);
        rp.addParam("examType", examType + "");
        rp.addParam("reporterType", reporterType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/add"), rp, listener, requestCode);
    }

    /**
     * 上传离线检查记录，examItems 为 "id,类型,项目,结果;" 串
     */
    public void addOffSafe(String examDate, String orgId, String userId, String formName, String examAddress, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String vId, String examItems, HttpListener listener, int requestCode) {
        // All twelve values are strings; the five photo keys photoUrl1 to photoUrl5 are added on
        // every call, so unused slots go out as whatever the caller passes.
        RequestParams rp = new RequestParams();
        rp.addParam("examDate", examDate);
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("formName", formName);
        rp.addParam("examAddress", examAddress);
        rp.addParam("photoUrl1", photoUrl1);
        rp.addParam("photoUrl2", photoUrl2);
        rp.addParam("photoUrl3", photoUrl3);
        rp.addParam("photoUrl4", photoUrl4);
        rp.addParam("photoUrl5", photoUrl5);
        rp.addParam("vId", vId);
        // This method neither builds nor checks the packed examItems text; the caller assembles it
        // in the form named above.
        rp.addParam("examItems", examItems);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/addOffline"), rp, listener, requestCode);
    }

    /**
     * 检查记录列表（按时间段）
     */
    public void getSectionCourse(String userId, String beeUserId, String beeUserName, String plateNo, String vId, String orgId, String beginCreationDate, String endCreationDate, int firstIndex, int pageSize, int examType, String examTarget, String reporterType, HttpListener listener, int requestCode) {
        // Thirteen filters, of which only firstIndex, pageSize and examType are ints; every string
        // filter is added even when null or empty.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("beeUserId", beeUserId);
        rp.addParam("beeUserName", beeUserName);
        rp.addParam("plateNo", plateNo);
        rp.addParam("vId", vId);
        rp.addParam("orgId", orgId);
        rp.addParam("beginCreationDate", beginCreationDate);
        rp.addParam("endCreationDate", endCreationDate);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        rp.addParam("examType", examType + "");
        rp.addParam("examTarget", examTarget);
        rp.addParam("reporterType", reporterType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/query"), rp, listener, requestCode);
    }

    /**
     * 删除检查记录
     */
    public void getdeletSectionCourse(int sn, HttpListener listener, int requestCode) {
        // Deletes by sn alone; no user or organisation id goes with it, so the request carries
        // only the record number.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/del"), rp, listener, requestCode);
    }

    /**
     * 提交检查表。resultUserName 为所选从业人员姓名（逗号分隔）
     */
    public void getUserSectionSure(int sn, int examType, String beeUserId, String vId, String examAddress, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7, String photoUrl8, String photoUrl9, String photoUrl10, String beeUserSignPicUrl, String beeUserId2, String vId2, String plateNo, String beeUserSignPicUrl2, String beeOrgId, String loopholeDesc, String departureStatus, int mhdMark, String resultUserName, HttpListener listener, int requestCode) {
        // The largest submit here: ten photo slots, two signature addresses, a second person and
        // vehicle (beeUserId2, vId2) and the result names. Only sn, examType and mhdMark are ints;
        // every key is added on every call.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("examType", examType + "");
        rp.addParam("beeUserId", beeUserId);
        rp.addParam("vId", vId);
        rp.addParam("examAddress", examAddress);
        rp.addParam("photoUrl1", photoUrl1);
        rp.addParam("photoUrl2", photoUrl2);
        rp.addParam("photoUrl3", photoUrl3);
        rp.addParam("photoUrl4", photoUrl4);
        rp.addParam("photoUrl5", photoUrl5);
        rp.addParam("photoUrl6", photoUrl6);
        rp.addParam("photoUrl7", photoUrl7);
        rp.addParam("photoUrl8", photoUrl8);
        rp.addParam("photoUrl9", photoUrl9);
        rp.addParam("photoUrl10", photoUrl10);
        rp.addParam("beeUserSignPicUrl", beeUserSignPicUrl);
        rp.addParam("beeUserId2", beeUserId2);
        rp.addParam("vId2", vId2);
        rp.addParam("plateNo", plateNo);
        rp.addParam("beeUserSignPicUrl2", beeUserSignPicUrl2);
        rp.addParam("beeOrgId", beeOrgId);
        rp.addParam("loopholeDesc", loopholeDesc);
        rp.addParam("departureStatus", departureStatus);
        rp.addParam("mhdMark", mhdMark + "");
        rp.addParam("resultUserName", resultUserName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/modSubmit"), rp, listener, requestCode);
    }

    /**
     * 添加检查项
     */
    public void addUserLExam(int uleSn, String examItemType, String examItem, int passMark, HttpListener listener, int requestCode) {
        // Adds one item to record uleSn; passMark is an int, so an initial result is sent with
        // every new item.
        RequestParams rp = new RequestParams();
        rp.addParam("uleSn", uleSn + "");
        rp.addParam("examItemType", examItemType);
        rp.addParam("examItem", examItem);
        rp.addParam("passMark", passMark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLExamItem/add"), rp, listener, requestCode);
    }

    /**
     * 检查项结果：passMark 1 合格，2 不合格；delLope "1" 同时删除已填隐患
     */
    public void getUserLExamItem(int sn, int passMark, String delLope, HttpListener listener, int requestCode) {
        // Changes one item row under vehicle/userLExamItem, the table addUserLExam adds to; sn and
        // passMark are ints while delLope stays a String.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("passMark", passMark + "");
        rp.addParam("delLope", delLope);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLExamItem/modPassMark"), rp, listener, requestCode);
    }

    /**
     * 同一类型未检查的检查项全部合格
     */
    public void vehUserLexamItemModBatchPassMark(String uleSn, String examItemType, HttpListener listener, int requestCode) {
        // Takes uleSn as a String, unlike addUserLExam where it is an int, so the record number is
        // passed as text here.
        RequestParams rp = new RequestParams();
        rp.addParam("uleSn", uleSn);
        rp.addParam("examItemType", examItemType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLExamItem/modBatchPassMark"), rp, listener, requestCode);
    }

    /**
     * 保存检查项结果描述
     */
    public void sysUserLExamItemModExamResultBySn(int sn, String examResult, HttpListener listener, int requestCode) {
        // The path starts with sys/, while the other item calls use vehicle/userLExamItem; sn is
        // converted and examResult is free text.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("examResult", examResult);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userLExamItem/modExamResultBySn"), rp, listener, requestCode);
    }

    /**
     * 检查人员签名
     */
    public void getUserModlySignName(int sn, String signPicUrl, HttpListener listener, int requestCode) {
        // sn is the int row number and signPicUrl the address of a signature image stored
        // beforehand; no image data is sent.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLExamUser/modSignPicUrl"), rp, listener, requestCode);
    }

    /**
     * 隐患列表（按时间段）
     */
    public void getHoleCourse(String userId, String orgId, int examType, String beginCreationDate, String endCreationDate, int firstIndex, int pageSize, int reformMark, String topMark, HttpListener listener, int requestCode) {
        // reformMark is an int and so present in every request, while topMark and both date bounds
        // are strings passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType + "");
        rp.addParam("beginCreationDate", beginCreationDate);
        rp.addParam("endCreationDate", endCreationDate);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        rp.addParam("reformMark", reformMark + "");
        rp.addParam("topMark", topMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoophole/query"), rp, listener, requestCode);
    }

    /**
     * 新增隐患，data 为新隐患 sn
     */
    public void getUserAddLoophole(String loopholeLevel, String orgId, String userId, String plateNo, int examType, int uleiSn, String examItemType, String examItem, String loopholeDesc, String lPhotoUrl1, String lPhotoUrl2, String lPhotoUrl3, String loopholeDate, String expirationDate, String examItemDesc1, String examItemDesc2, String reformSuggestion, String sourceMark, HttpListener listener, int requestCode) {
        // Eighteen keys, with examType and uleiSn the only ints; uleiSn ties the hazard to one
        // inspection item, the same key getUserfindByLoophole searches by.
        RequestParams rp = new RequestParams();
        rp.addParam("loopholeLevel", loopholeLevel);
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("examType", examType + "");
        rp.addParam("uleiSn", uleiSn + "");
        rp.addParam("examItemType", examItemType);
        rp.addParam("examItem", examItem);
        rp.addParam("loopholeDesc", loopholeDesc);
        rp.addParam("lPhotoUrl1", lPhotoUrl1);
        rp.addParam("lPhotoUrl2", lPhotoUrl2);
        rp.addParam("lPhotoUrl3", lPhotoUrl3);
        rp.addParam("loopholeDate", loopholeDate);
        rp.addParam("expirationDate", expirationDate);
        rp.addParam("examItemDesc1", examItemDesc1);
        rp.addParam("examItemDesc2", examItemDesc2);
        rp.addParam("reformSuggestion", reformSuggestion);
        rp.addParam("sourceMark", sourceMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoophole/add"), rp, listener, requestCode);
    }

    /**
     * 修改隐患
     */
    public void getUserModLoophole(String loopholeLevel, int sn, String loopholeDesc, String lPhotoUrl1, String lPhotoUrl2, String lPhotoUrl3, int examType, String expirationDate, String rUserId, String reformSuggestion, String sourceMark, HttpListener listener, int requestCode) {
        // Changes a hazard chosen by sn; unlike getUserAddLoophole it sends no orgId, item or
        // found date, but adds rUserId.
        RequestParams rp = new RequestParams();
        rp.addParam("loopholeLevel", loopholeLevel);
        rp.addParam("sn", sn + "");
        rp.addParam("loopholeDesc", loopholeDesc);
        rp.addParam("lPhotoUrl1", lPhotoUrl1);
        rp.addParam("lPhotoUrl2", lPhotoUrl2);
        rp.addParam("lPhotoUrl3", lPhotoUrl3);
        rp.addParam("examType", examType + "");
        rp.addParam("expirationDate", expirationDate);
        rp.addParam("rUserId", rUserId);
        rp.addParam("reformSuggestion", reformSuggestion);
        rp.addParam("sourceMark", sourceMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoophole/mod"), rp, listener, requestCode);
    }

    /**
     * 按检查项查询隐患（data 为隐患）
     */
    public void getUserfindByLoophole(int examType, int uleiSn, HttpListener listener, int requestCode) {
        // Both keys are ints; with the examType and uleiSn given to getUserAddLoophole, this finds
        // the hazard created there.
        RequestParams rp = new RequestParams();
        rp.addParam("examType", examType + "");
        rp.addParam("uleiSn", uleiSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoophole/findByItem"), rp, listener, requestCode);
    }

    /**
     * 修改整改信息。reformMark 1 为已整改
     */
    public void getUsermodReformBySn(int sn, String rUserId, String reformCost, String reformDesc, String rPhotoUrl1, String rPhotoUrl2, String rPhotoUrl3, String signPicUrl, int reformMark, String reformDate, HttpListener listener, int requestCode) {
        // reformCost is a String, so the amount is sent exactly as typed; sn and reformMark are
        // the only converted values.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("rUserId", rUserId);
        rp.addParam("reformCost", reformCost);
        rp.addParam("reformDesc", reformDesc);
        rp.addParam("rPhotoUrl1", rPhotoUrl1);
        rp.addParam("rPhotoUrl2", rPhotoUrl2);
        rp.addParam("rPhotoUrl3", rPhotoUrl3);
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("reformMark", reformMark + "");
        rp.addParam("reformDate", reformDate);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeReform/modBySn"), rp, listener, requestCode);
    }

    /**
     * 整改审核：checkMark 1 通过，2 驳回
     */
    public void getUserfindByLoopholeExamine(int ulrSn, String signPicUrl, int checkMark, String userId, String checkDesc, HttpListener listener, int requestCode) {
        // ulrSn and checkMark are ints; signPicUrl and checkDesc pass through as given for either
        // outcome.
        RequestParams rp = new RequestParams();
        rp.addParam("ulrSn", ulrSn + "");
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("checkMark", checkMark + "");
        rp.addParam("userId", userId);
        rp.addParam("checkDesc", checkDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLReformCheck/add"), rp, listener, requestCode);
    }

    /**
     * 隐患整改审核合格后提交上级领导审核：userId 为本次审核人，checkUserId 为选中的上级领导，signPicUrl 为审核人签名
     */
    public void getUserLReformCheckAddSuperior(int ulrSn, String signPicUrl, String userId, String checkUserId, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("ulrSn", ulrSn + "");
        rp.addParam("signPicUrl", signPicUrl);
        // Unlike getUserfindByLoopholeExamine there is no checkMark argument: "1" is sent on every
        // call, and the chosen leader goes under checkUserId.
        rp.addParam("checkMark", "1");
        rp.addParam("userId", userId);
        rp.addParam("checkUserId", checkUserId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLReformCheck/addSuperior"), rp, listener, requestCode);
    }

    /**
     * 机构检查计划
     */
    public void sysOrgExamPlanFind(String orgId, String startYmd, HttpListener listener, int requestCode) {
        // startYmd is sent as given text, so its format is the caller's responsibility; orgId
        // picks whose plans come back.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("startYmd", startYmd);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/orgExamPlan/query"), rp, listener, requestCode);
    }

    /**
     * 检查计划关联检查记录
     */
    public void sysOrgExamPlanAdd(String planSn, String uleSn, HttpListener listener, int requestCode) {
        // Links a plan to an inspection record; sysOrgExamPlanDel sends the same two keys to
        // remove the link.
        RequestParams rp = new RequestParams();
        rp.addParam("planSn", planSn);
        rp.addParam("uleSn", uleSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/orgExamPlanExam/add"), rp, listener, requestCode);
    }

    /**
     * 取消检查计划与检查记录的关联
     */
    public void sysOrgExamPlanDel(String planSn, String uleSn, HttpListener listener, int requestCode) {
        // Same keys as sysOrgExamPlanAdd, so removing a link needs exactly the two values used to
        // make it.
        RequestParams rp = new RequestParams();
        rp.addParam("planSn", planSn);
        rp.addParam("uleSn", uleSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/orgExamPlanExam/del"), rp, listener, requestCode);
    }

    // ---- self-inspection: credit queries, credit repair and attachments ----

    /**
     * 从业人员基本信息（信用年度）
     */
    public void queryBaseInfo(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
        // The practitioner credit queries from here through queryPracHonorList send the same four
        // strings, userId, orgId, creditYear and idcNo, and differ only in path.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracBase/query"), rp, listener, requestCode);
    }

    /**
     * 从业人员黑名单
     */
    public void queryBlackList(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
        // Same four keys as queryBaseInfo, sent to the black-list path.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracBlack/query"), rp, listener, requestCode);
    }

    /**
     * 从业人员红名单
     */
    public void queryRedList(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
        // Same four keys on the red-list path, so one set of values serves the whole group of
        // queries.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracRed/query"), rp, listener, requestCode);
    }

    /**
     * 从业人员重点关注名单
     */
    public void pracFocusFind(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
        // Same four keys again; the method name ends in Find, but the path ends in query like its
        // siblings.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracFocus/query"), rp, listener, requestCode);
    }

    /**
     * 从业人员信用评级
     */
    public void queryCreditJudgeInfo(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
        // The rating for the year in creditYear, chosen by the same four keys as queryBaseInfo.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracJudge/query"), rp, listener, requestCode);
    }

    /**
     * 从业人员涉及违法的失信行为
     */
    public void queryPenalDishInfo(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
        // Illegal-conduct records, same four keys; queryOtherDishInfo covers the remaining
        // dishonest conduct.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracIllegal/query"), rp, listener, requestCode);
    }

    /**
     * 从业人员其他失信行为
     */
    public void queryOtherDishInfo(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
        // Other dishonest conduct, with the same four keys as queryPenalDishInfo.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracOtherDish/query"), rp, listener, requestCode);
    }

    /**
     * 从业人员荣誉信息：rows 依次为表彰、奖励、任务三组
     */
    public void queryPracHonorList(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
        // Unlike the other practitioner queries, this path ends in queryGroups, which is why the
        // reply comes grouped.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracHonor/queryGroups"), rp, listener, requestCode);
    }

    /**
     * 业主基本信息（信用年度）
     */
    public void ownerBaseFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
        // The owner credit queries from here through ownerHonorFind send only orgId and
        // creditYear: the owner is the organisation, so no user or ID number is needed.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerBase/query"), rp, listener, requestCode);
    }

    /**
     * 业主黑名单
     */
    public void ownerBlackFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
        // Same two keys as ownerBaseFind, sent to the black-list path.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerBlack/query"), rp, listener, requestCode);
    }

    /**
     * 业主红名单
     */
    public void ownerRedFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
        // Same two keys, sent to the red-list path.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerRed/query"), rp, listener, requestCode);
    }

    /**
     * 业主重点关注名单
     */
    public void ownerFocusFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
        // Same two keys; the path is credit/ownerFocus/query.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerFocus/query"), rp, listener, requestCode);
    }

    /**
     * 业主信用评级
     */
    public void ownerCreditCycleFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
        // Same two keys; the rating comes from the ownerCreditCycle path rather than a Judge path
        // as for practitioners.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerCreditCycle/query"), rp, listener, requestCode);
    }

    /**
     * 业主涉及违法的失信行为
     */
    public void ownerIllegalFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
        // Same two keys, sent to the illegal-conduct path.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerIllegal/query"), rp, listener, requestCode);
    }

    /**
     * 业主其他失信行为
     */
    public void ownerOtherIllegalFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
        // Same two keys; the path segment is ownerOtherDish although the method name says
        // OtherIllegal.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerOtherDish/query"), rp, listener, requestCode);
    }

    /**
     * 业主荣誉信息：rows 依次为表彰、奖励、任务、财政资金、项目五组
     */
    public void ownerHonorFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
        // Same two keys; like queryPracHonorList, this path ends in queryGroups.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("creditYear", creditYear);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerHonor/queryGroups"), rp, listener, requestCode);
    }

    /**
     * 从业人员及安全教育情况：从业人员、从业资格证与教育周期
     */
    public void queryUserAndEduCycle(String adId, String idcNo, String idCertNum, HttpListener listener, int requestCode) {
        // idcNo and idCertNum are separate keys sent side by side, with adId choosing the area;
        // all three pass through unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("idcNo", idcNo);
        rp.addParam("idCertNum", idCertNum);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracEduCycle/find"), rp, listener, requestCode);
    }

    /**
     * 失信行为的信用修复申请：没有申请时 data 为空
     */
    public void ownerCreditRepairFind(String discreditId, HttpListener listener, int requestCode) {
        // The answer decides which of ownerCreditRepairAdd or ownerCreditRepairModif applies: the
        // first when no application exists, the second with the applyId of an existing one.
        RequestParams rp = new RequestParams();
        rp.addParam("discreditId", discreditId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerCreditRepair/findForT"), rp, listener, requestCode);
    }

    /**
     * 信用修复申请的受理状态
     */
    public void ownerRepairApplyStatusFind(String applyId, HttpListener listener, int requestCode) {
        // applyId is the number that ownerCreditRepairAdd returns as data.
        RequestParams rp = new RequestParams();
        rp.addParam("applyId", applyId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerCreditRepair/findByApplyId"), rp, listener, requestCode);
    }

    /**
     * 新增信用修复申请，data 为申请编号
     */
    public void ownerCreditRepairAdd(String orgId, String ownerName, String ownerType, String businessLicense, String applyDate, String contact, String phone, String address, String email, String depName, String discreditType, String discreditId, String discreditContent, String rectifySituation, String comments, HttpListener listener, int requestCode) {
        // Fifteen strings with orgId first; ownerCreditRepairModif sends the same fields but with
        // applyId in place of orgId.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("ownerName", ownerName);
        rp.addParam("ownerType", ownerType);
        rp.addParam("businessLicense", businessLicense);
        rp.addParam("applyDate", applyDate);
        rp.addParam("contact", contact);
        rp.addParam("phone", phone);
        rp.addParam("address", address);
        rp.addParam("email", email);
        rp.addParam("depName", depName);
        rp.addParam("discreditType", discreditType);
        rp.addParam("discreditId", discreditId);
        rp.addParam("discreditContent", discreditContent);
        rp.addParam("rectifySituation", rectifySituation);
        rp.addParam("comments", comments);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerCreditRepair/add"), rp, listener, requestCode);
    }

    /**
     * 修改信用修复申请
     */
    public void ownerCreditRepairModif(String applyId, String ownerName, String ownerType, String businessLicense, String applyDate, String contact, String phone, String address, String email, String depName, String discreditType, String discreditId, String discreditContent, String rectifySituation, String comments, HttpListener listener, int requestCode) {
        // Same fields as ownerCreditRepairAdd, except that applyId replaces orgId to name the
        // existing application.
        RequestParams rp = new RequestParams();
        rp.addParam("applyId", applyId);
        rp.addParam("ownerName", ownerName);
        rp.addParam("ownerType", ownerType);
        rp.addParam("businessLicense", businessLicense);
        rp.addParam("applyDate", applyDate);
        rp.addParam("contact", contact);
        rp.addParam("phone", phone);
        rp.addParam("address", address);
        rp.addParam("email", email);
        rp.addParam("depName", depName);
        rp.addParam("discreditType", discreditType);
        rp.addParam("discreditId", discreditId);
        rp.addParam("discreditContent", discreditContent);
        rp.addParam("rectifySituation", rectifySituation);
        rp.addParam("comments", comments);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerCreditRepair/modByApplyId"), rp, listener, requestCode);
    }

    /**
     * 附件列表
     */
    public void attachListForT(String businessId, HttpListener listener, int requestCode) {
        // Lists attachments by businessId, the same key attachAdd files them under.
        RequestParams rp = new RequestParams();
        rp.addParam("businessId", businessId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/attach/queryForT"), rp, listener, requestCode);
    }

    /**
     * 新增附件：attType 附件类别，businessId 所属记录，data 文件地址
     */
    public void attachAdd(String attType, String businessId, String attachName, String fileType, String data, HttpListener listener, int requestCode) {
        // Only text travels here, so the file is stored beforehand and referred to by data;
        // attType and fileType pass through unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("attType", attType);
        rp.addParam("businessId", businessId);
        rp.addParam("attachName", attachName);
        rp.addParam("fileType", fileType);
        rp.addParam("data", data);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/attach/add"), rp, listener, requestCode);
    }

    /**
     * 删除附件
     */
    public void attachDelete(String sn, HttpListener listener, int requestCode) {
        // Removes one attachment by its sn, as listed in the rows of attachListForT.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/attach/del"), rp, listener, requestCode);
    }

    // ---- self-inspection: a business owner's self-inspection forms ----

    /**
     * 自检信息（经营业户基本信息）
     */
    public void ownerFindById(String selfCheckId, HttpListener listener, int requestCode) {
        // selfCheckId names one self-check; the five list calls below and every Add call take it
        // as the parent key.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerSelfCheck/findBySelfCheckId"), rp, listener, requestCode);
    }

    /**
     * 自检-财政资金信息列表
     */
    public void ownerFundListForT(String selfCheckId, HttpListener listener, int requestCode) {
        // First of five sibling lists keyed only by selfCheckId; they differ just in path.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerFund/queryForT"), rp, listener, requestCode);
    }

    /**
     * 自检-表彰信息列表
     */
    public void ownerCommendListForT(String selfCheckId, HttpListener listener, int requestCode) {
        // Same single key as ownerFundListForT, sent to the commendation path.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerCommend/queryForT"), rp, listener, requestCode);
    }

    /**
     * 自检-奖励通报列表
     */
    public void ownerRewardListForT(String selfCheckId, HttpListener listener, int requestCode) {
        // Same single key, sent to the reward path.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerReward/queryForT"), rp, listener, requestCode);
    }

    /**
     * 自检-指令性运输任务列表
     */
    public void ownerTaskListForT(String selfCheckId, HttpListener listener, int requestCode) {
        // Same single key, sent to the task path.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerTask/queryForT"), rp, listener, requestCode);
    }

    /**
     * 自检-项目信息列表
     */
    public void ownerProjectListForT(String selfCheckId, HttpListener listener, int requestCode) {
        // Same single key, sent to the project path.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerProject/queryForT"), rp, listener, requestCode);
    }

    /**
     * 修改自检信息：法人身份证号以 legalCertNum 保存，与查询时读的字段同名
     */
    public void ownerUpdate(String selfCheckId, String ownerLicenseNum, String ownerType, String businessLicense, String address, String legalName, String legalIdCertNum, String principal, String principalIdCertNum, String controller, String controllerIdCertNum, String contact, String mobile, String postcode, String email, String registerCapital, String punishNum, String fineTotal, HttpListener listener, int requestCode) {
        // Eighteen strings, money and counts included (registerCapital, punishNum, fineTotal), so
        // numbers go out exactly as typed with no conversion.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        rp.addParam("ownerLicenseNum", ownerLicenseNum);
        rp.addParam("ownerType", ownerType);
        rp.addParam("businessLicense", businessLicense);
        rp.addParam("address", address);
        rp.addParam("legalName", legalName);
        rp.addParam("legalCertNum", legalIdCertNum);
        rp.addParam("principal", principal);
        rp.addParam("principalIdCertNum", principalIdCertNum);
        rp.addParam("controller", controller);
        rp.addParam("controllerIdCertNum", controllerIdCertNum);
        rp.addParam("contact", contact);
        rp.addParam("mobile", mobile);
        rp.addParam("postcode", postcode);
        rp.addParam("email", email);
        rp.addParam("registerCapital", registerCapital);
        rp.addParam("punishNum", punishNum);
        rp.addParam("fineTotal", fineTotal);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerSelfCheck/modBySelfCheckId"), rp, listener, requestCode);
    }

    /**
     * 自检-表彰信息详情
     */
    public void ownerCommendFindById(String commendId, HttpListener listener, int requestCode) {
        // Fetches one commendation by commendId, the id ownerCommendAdd returns.
        RequestParams rp = new RequestParams();
        rp.addParam("commendId", commendId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerCommend/findByCommendId"), rp, listener, requestCode);
    }

    /**
     * 自检-新增表彰信息，data 为 commendId
     */
    public void ownerCommendAdd(String selfCheckId, String orgId, String commendTitle, String commendNo, String issueAgency, String content, String issueDate, String isDeleted, HttpListener listener, int requestCode) {
        // Needs selfCheckId and orgId to attach the new row; isDeleted is sent as given text on
        // every add.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        rp.addParam("orgId", orgId);
        rp.addParam("commendTitle", commendTitle);
        rp.addParam("commendNo", commendNo);
        rp.addParam("issueAgency", issueAgency);
        rp.addParam("content", content);
        rp.addParam("issueDate", issueDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerCommend/add"), rp, listener, requestCode);
    }

    /**
     * 自检-修改表彰信息
     */
    public void ownerCommendUpdate(String commendId, String commendTitle, String commendNo, String issueAgency, String content, String issueDate, String isDeleted, HttpListener listener, int requestCode) {
        // Names the row by commendId and omits selfCheckId and orgId, which the existing row
        // already carries.
        RequestParams rp = new RequestParams();
        rp.addParam("commendId", commendId);
        rp.addParam("commendTitle", commendTitle);
        rp.addParam("commendNo", commendNo);
        rp.addParam("issueAgency", issueAgency);
        rp.addParam("content", content);
        rp.addParam("issueDate", issueDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerCommend/modByCommendId"), rp, listener, requestCode);
    }

    /**
     * 自检-奖励通报详情
     */
    public void ownerRewardFindById(String rewardId, HttpListener listener, int requestCode) {
        // Fetches one reward notice by rewardId, the id ownerRewardAdd returns.
        RequestParams rp = new RequestParams();
        rp.addParam("rewardId", rewardId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerReward/findByRewardId"), rp, listener, requestCode);
    }

    /**
     * 自检-新增奖励通报，data 为 rewardId
     */
    public void ownerRewardAdd(String selfCheckId, String orgId, String projectName, String issueAgency, String rewardDate, String isDeleted, HttpListener listener, int requestCode) {
        // Same parent keys as ownerCommendAdd with the reward's own three fields and isDeleted.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        rp.addParam("orgId", orgId);
        rp.addParam("projectName", projectName);
        rp.addParam("issueAgency", issueAgency);
        rp.addParam("rewardDate", rewardDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerReward/add"), rp, listener, requestCode);
    }

    /**
     * 自检-修改奖励通报
     */
    public void ownerRewardUpdate(String rewardId, String projectName, String issueAgency, String rewardDate, String isDeleted, HttpListener listener, int requestCode) {
        // rewardId replaces the parent keys, as in ownerCommendUpdate; the other four fields match
        // ownerRewardAdd.
        RequestParams rp = new RequestParams();
        rp.addParam("rewardId", rewardId);
        rp.addParam("projectName", projectName);
        rp.addParam("issueAgency", issueAgency);
        rp.addParam("rewardDate", rewardDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerReward/modByRewardId"), rp, listener, requestCode);
    }

    /**
     * 自检-财政资金信息详情
     */
    public void ownerFundFindById(String fundId, HttpListener listener, int requestCode) {
        // Fetches one fund entry by fundId, the id ownerFundAdd returns.
        RequestParams rp = new RequestParams();
        rp.addParam("fundId", fundId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerFund/findByFundId"), rp, listener, requestCode);
    }

    /**
     * 自检-新增财政资金信息，data 为 fundId
     */
    public void ownerFundAdd(String selfCheckId, String orgId, String fundName, String projectName, String fundAmount, String issueDocTitle, String issueDocNo, String approvalAgency, String approvalDate, String isDeleted, HttpListener listener, int requestCode) {
        // fundAmount is a String, so the sum is sent exactly as typed; the parent keys are as in
        // the other Add calls.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        rp.addParam("orgId", orgId);
        rp.addParam("fundName", fundName);
        rp.addParam("projectName", projectName);
        rp.addParam("fundAmount", fundAmount);
        rp.addParam("issueDocTitle", issueDocTitle);
        rp.addParam("issueDocNo", issueDocNo);
        rp.addParam("approvalAgency", approvalAgency);
        rp.addParam("approvalDate", approvalDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerFund/add"), rp, listener, requestCode);
    }

    /**
     * 自检-修改财政资金信息
     */
    public void ownerFundUpdate(String fundId, String fundName, String projectName, String fundAmount, String issueDocTitle, String issueDocNo, String approvalAgency, String approvalDate, String isDeleted, HttpListener listener, int requestCode) {
        // fundId replaces selfCheckId and orgId; the other eight fields match ownerFundAdd.
        RequestParams rp = new RequestParams();
        rp.addParam("fundId", fundId);
        rp.addParam("fundName", fundName);
        rp.addParam("projectName", projectName);
        rp.addParam("fundAmount", fundAmount);
        rp.addParam("issueDocTitle", issueDocTitle);
        rp.addParam("issueDocNo", issueDocNo);
        rp.addParam("approvalAgency", approvalAgency);
        rp.addParam("approvalDate", approvalDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerFund/modByFundId"), rp, listener, requestCode);
    }

    /**
     * 自检-项目信息详情
     */
    public void ownerProjectFindById(String projectId, HttpListener listener, int requestCode) {
        // Fetches one project by projectId, the id ownerProjectAdd returns.
        RequestParams rp = new RequestParams();
        rp.addParam("projectId", projectId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerProject/findByProjectId"), rp, listener, requestCode);
    }

    /**
     * 自检-新增项目信息，data 为 projectId
     */
    public void ownerProjectAdd(String selfCheckId, String orgId, String projectName, String projectLevel, String construction, String projectDate, String isDeleted, HttpListener listener, int requestCode) {
        // Parent keys plus projectName, projectLevel, construction and projectDate, all strings
        // passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        rp.addParam("orgId", orgId);
        rp.addParam("projectName", projectName);
        rp.addParam("projectLevel", projectLevel);
        rp.addParam("construction", construction);
        rp.addParam("projectDate", projectDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerProject/add"), rp, listener, requestCode);
    }

    /**
     * 自检-修改项目信息
     */
    public void ownerProjectUpdate(String projectId, String projectName, String projectLevel, String construction, String projectDate, String isDeleted, HttpListener listener, int requestCode) {
        // projectId replaces the parent keys; the remaining fields match ownerProjectAdd.
        RequestParams rp = new RequestParams();
        rp.addParam("projectId", projectId);
        rp.addParam("projectName", projectName);
        rp.addParam("projectLevel", projectLevel);
        rp.addParam("construction", construction);
        rp.addParam("projectDate", projectDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerProject/modByProjectId"), rp, listener, requestCode);
    }

    /**
     * 自检-指令性运输任务详情
     */
    public void ownerTaskFindById(String taskId, HttpListener listener, int requestCode) {
        // Fetches one task by taskId, the id ownerTaskAdd returns.
        RequestParams rp = new RequestParams();
        rp.addParam("taskId", taskId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerTask/findByTaskId"), rp, listener, requestCode);
    }

    /**
     * 自检-新增指令性运输任务，data 为 taskId
     */
    public void ownerTaskAdd(String selfCheckId, String orgId, String taskName, String dispatchOrg, String completion, String completeDate, String isDeleted, HttpListener listener, int requestCode) {
        // Parent keys plus taskName, dispatchOrg, completion and completeDate, all passed as
        // given.
        RequestParams rp = new RequestParams();
        rp.addParam("selfCheckId", selfCheckId);
        rp.addParam("orgId", orgId);
        rp.addParam("taskName", taskName);
        rp.addParam("dispatchOrg", dispatchOrg);
        rp.addParam("completion", completion);
        rp.addParam("completeDate", completeDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerTask/add"), rp, listener, requestCode);
    }

    /**
     * 自检-修改指令性运输任务
     */
    public void ownerTaskUpdate(String taskId, String taskName, String dispatchOrg, String completion, String completeDate, String isDeleted, HttpListener listener, int requestCode) {
        // taskId replaces the parent keys; the remaining fields match ownerTaskAdd.
        RequestParams rp = new RequestParams();
        rp.addParam("taskId", taskId);
        rp.addParam("taskName", taskName);
        rp.addParam("dispatchOrg", dispatchOrg);
        rp.addParam("completion", completion);
        rp.addParam("completeDate", completeDate);
        rp.addParam("isDeleted", isDeleted);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerTask/modByTaskId"), rp, listener, requestCode);
    }

    // ---- self-inspection: statistics ----

    /**
     * 自检自查统计（从业人员）：人数与失信行为记录数
     */
    public void pracStatFind(String adId, String ownerType, String yearDate, HttpListener listener, int requestCode) {
        // adId and ownerType pass through as given strings together with the year.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("ownerType", ownerType);
        // The argument is named yearDate but travels under creditYear, the key the credit queries
        // use.
        rp.addParam("creditYear", yearDate);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracStat/find"), rp, listener, requestCode);
    }

    /**
     * 自检自查统计（从业人员）：按月的失信行为记录数
     */
    public void pracStatFindBar(String adId, String ownerType, String yearDate, HttpListener listener, int requestCode) {
        // Same three values and the same yearDate-to-creditYear renaming as pracStatFind, sent to
        // the monthly bar path.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("ownerType", ownerType);
        rp.addParam("creditYear", yearDate);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracStat/queryBar"), rp, listener, requestCode);
    }

    /**
     * 连续教育统计：全年记录数与按月记录数
     */
    public void userConEduStat(String adId, String ownerType, String yearDate, HttpListener listener, int requestCode) {
        // Same inputs and renaming as pracStatFind, though the path lies under
        // credit/pracEducation.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("ownerType", ownerType);
        rp.addParam("creditYear", yearDate);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracEducation/queryStat"), rp, listener, requestCode);
    }

    /**
     * 自检自查统计（经营业户）：业户数与失信行为记录数
     */
    public void ownerStatFind(String adId, String ownerType, String yearDate, HttpListener listener, int requestCode) {
        // Owner counterpart of pracStatFind: same three keys, with yearDate again sent as
        // creditYear.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("ownerType", ownerType);
        rp.addParam("creditYear", yearDate);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/ownerStat/find"), rp, listener, requestCode);
    }

    // ---- self-inspection: loophole (hidden danger) statistics ----

    /**
     * 隐患（漏洞）统计：startStatDate 至 endStatDate 每天的预警/报警数与最后一天的分类数
     */
    public void getLoopholeWarning(String startStatDate, String endStatDate, String adId, String ftId, String orgId, HttpListener listener, int requestCode) {
        // Both date bounds are passed as given text and set the range; adId, ftId and orgId narrow
        // it.
        RequestParams rp = new RequestParams();
        rp.addParam("startStatDate", startStatDate);
        rp.addParam("endStatDate", endStatDate);
        rp.addParam("adId", adId);
        rp.addParam("ftId", ftId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeStat/findStat"), rp, listener, requestCode);
    }

    /**
     * 隐患排行：statType 1 企业、2 驾驶员、3 车辆；warnType 1 预警、2 报警；order 按漏洞数 asc/desc
     */
    public void getStatLoopholeWarning(String adId, String ftId, String orgId, int statType, int warnType, int dealMark, String order, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Four ints are converted to text; order is a String, so "asc" or "desc" goes through
        // unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("ftId", ftId);
        rp.addParam("orgId", orgId);
        rp.addParam("statType", statType + "");
        rp.addParam("warnType", warnType + "");
        rp.addParam("dealMark", dealMark + "");
        rp.addParam("order", order);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeWarning/queryRank"), rp, listener, requestCode);
    }

    /**
     * 下级辖区的隐患排行（机构名称与漏洞数）
     */
    public void getStatLoopholeSubWarning(String adId, String ftId, int statType, int warnType, int dealMark, String order, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Same as getStatLoopholeWarning without orgId, so the ranking is not narrowed to one
        // organisation.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("ftId", ftId);
        rp.addParam("statType", statType + "");
        rp.addParam("warnType", warnType + "");
        rp.addParam("dealMark", dealMark + "");
        rp.addParam("order", order);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeWarning/querySubRank"), rp, listener, requestCode);
    }

    /**
     * 按名称搜索辖区内的机构
     */
    public void getOrgNnameSearch(String adId, int orgType, String orgName, String ftId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // orgType and the paging pair are ints; adId, orgName and ftId pass through as strings.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("orgType", orgType + "");
        rp.addParam("orgName", orgName);
        rp.addParam("ftId", ftId);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/org/searchForHole"), rp, listener, requestCode);
    }

    /**
     * 一个机构的隐患预警、报警项
     */
    public void getOrgLoopholeWarning(String orgId, HttpListener listener, int requestCode) {
        // A single key, orgId, sent as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeWarning/queryForOrg"), rp, listener, requestCode);
    }

    /**
     * 查询单位绑定的车辆（userId 为查询人）
     */
    public void vehicleOrgFind(String userId, String orgId, HttpListener listener, int requestCode) {
        // userId and orgId only, both passed through unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehicleOrg/find"), rp, listener, requestCode);
    }

    /**
     * 按车牌号关键字查询车辆（keyword 为车牌号的一部分；orderMark、formName 为排序与检查表名称）
     */
    public void vehicleFindForT(String keyword, String useMark, String orgId, String firstIndex, String pageSize, String orderMark, String examMark, String formName, HttpListener listener, int requestCode) {
        // firstIndex and pageSize are Strings here, unlike most list calls, so the caller sends
        // text such as "1" and "20"; all eight keys pass through unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("keyword", keyword);
        rp.addParam("useMark", useMark);
        rp.addParam("orgId", orgId);
        rp.addParam("firstIndex", firstIndex);
        rp.addParam("pageSize", pageSize);
        rp.addParam("orderMark", orderMark);
        rp.addParam("examMark", examMark);
        rp.addParam("formName", formName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehicle/findForT"), rp, listener, requestCode);
    }

    /**
     * 车辆三检记录详情（eTime 为查看的阶段）
     */
    public void getDailyThreeVehiclesCourse(int sn, int eTime, HttpListener listener, int requestCode) {
        // sn and eTime are ints converted to text, so stage 2 of record 40 goes out as "40" and
        // "2".
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("eTime", eTime + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/findBySn"), rp, listener, requestCode);
    }

    /**
     * 行车中记录提交
     */
    public void getUserVehTeExamMiddleSure(int sn, int oprFlag, String comments, HttpListener listener, int requestCode) {
        // sn and oprFlag are ints sent as text; comments passes through unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("oprFlag", oprFlag + "");
        rp.addParam("comments", comments);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/modMiddle"), rp, listener, requestCode);
    }

    /**
     * 收车后确认收车（勘车人签名、运输线路）
     */
    public void getUserVehTeExamAfterSure(int sn, int oprFlag, String signPicUrl, int otlSn, String unloadAddr, String afterDesc, HttpListener listener, int requestCode) {
        // sn, oprFlag and otlSn are ints; the signature address, unload address and closing note
        // pass through as given.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("oprFlag", oprFlag + "");
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("otlSn", otlSn + "");
        rp.addParam("unloadAddr", unloadAddr);
        rp.addParam("afterDesc", afterDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/modAfter"), rp, listener, requestCode);
    }

    /**
     * 三检签名：oprFlag 1 勘车人签名，4 检查人（管理员）签名
     */
    public void getUserVehTeExambeforeSure(int sn, int oprFlag, String signPicUrl, String userId, HttpListener listener, int requestCode) {
        // Same int pair as the other stage calls; signPicUrl and userId pass through, userId
        // naming who signs.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("oprFlag", oprFlag + "");
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/modSign"), rp, listener, requestCode);
    }

    /**
     * 运行日志：行车情况记录（oprFlag 3 为收车后）
     */
    public void getUserlogdes(int sn, int oprFlag, String dDesc, HttpListener listener, int requestCode) {
        // The path is under vehicle/userLoopholeExam although the record belongs to the drive log;
        // sn and oprFlag are ints.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("oprFlag", oprFlag + "");
        rp.addParam("dDesc", dDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/modDriveLog"), rp, listener, requestCode);
    }

    /**
     * 运行日志审核
     */
    public void logBookSpotCheck(String sn, String spotCheckUserId, String spotCheckDesc, HttpListener listener, int requestCode) {
        // All three values are strings, sn included, unlike getUserlogdes where sn is an int.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("spotCheckUserId", spotCheckUserId);
        rp.addParam("spotCheckDesc", spotCheckDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/modSpotCheck"), rp, listener, requestCode);
    }

    /**
     * 卸料记录详情
     */
    public void sysUserUnloadFindBySn(int sn, HttpListener listener, int requestCode) {
        // A single int key, converted to text.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userUnload/findBySn"), rp, listener, requestCode);
    }

    /**
     * 卸料记录：保存第 examNo 次检查的三张照片（首次带车辆与地址），提交时带检查人员签名
     */
    public void sysUserUnloadModBySn(int sn, int examNo, String vId, String vId2, String plateNo, String examAddress, String photoUrl1, String photoUrl2, String photoUrl3, String signPicUrl, HttpListener listener, int requestCode) {
        // sn and examNo are ints; every other key, signature included, is added on every call, so
        // later passes send whatever values the caller holds for vehicle and address.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("examNo", examNo + "");
        rp.addParam("vId", vId);
        rp.addParam("vId2", vId2);
        rp.addParam("plateNo", plateNo);
        rp.addParam("examAddress", examAddress);
        rp.addParam("photoUrl1", photoUrl1);
        rp.addParam("photoUrl2", photoUrl2);
        rp.addParam("photoUrl3", photoUrl3);
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userUnload/modBySn"), rp, listener, requestCode);
    }

    /**
     * 生成某日的检查统计（examType 3 为每日排查）
     */
    public void sysStatLHExamAdd(String orgId, String adId, String statYmd, String examType, HttpListener listener, int requestCode) {
        // All four values are strings, examType and statYmd included; the date text is passed as
        // given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("adId", adId);
        rp.addParam("statYmd", statYmd);
        rp.addParam("examType", examType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/statLHExam/add"), rp, listener, requestCode);
    }

    /**
     * 检查统计：起止日期内每日一条
     */
    public void sysStatLHExamQuery(String examType, String orgId, String startYmd, String endYmd, HttpListener listener, int requestCode) {
        // Both date bounds and examType are strings passed as given; one row per day comes back
        // between them.
        RequestParams rp = new RequestParams();
        rp.addParam("examType", examType);
        rp.addParam("orgId", orgId);
        rp.addParam("startYmd", startYmd);
        rp.addParam("endYmd", endYmd);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/statLHExam/query"), rp, listener, requestCode);
    }

    /**
     * 某日统计的车辆：mark 0 已检查，1 未检查，2 未出车
     */
    public void sysStatLHExamVehQuery(String statYmd, String orgId, String examType, String plateNo, String mark, String userName, HttpListener listener, int requestCode) {
        // Every filter is a String, mark included, so "0", "1" or "2" must be passed as text.
        RequestParams rp = new RequestParams();
        rp.addParam("statYmd", statYmd);
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType);
        rp.addParam("plateNo", plateNo);
        rp.addParam("mark", mark);
        rp.addParam("userName", userName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/statLHExamVeh/query"), rp, listener, requestCode);
    }

    /**
     * 某一资讯类型下已发布的资讯（分页）
     */
    public void getNewsListByType(int ntId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("ntId", ntId + "");
        // pubMark is fixed at "1", so only published items are asked for; getNewsList instead
        // takes pubMark as an argument.
        rp.addParam("pubMark", "1");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/news/query"), rp, listener, requestCode);
    }

    /**
     * 个人用户注册（不属任何单位）
     */
    public void getregistration(String adId, int ddId, String userPwd, String userMobile, String userName, String sex, String idcNo, String code, HttpListener listener, int requestCode) {
        // ddId is an int here, although userAccountRegAdmin takes it as a String; the other seven
        // values pass through as given.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("ddId", ddId + "");
        rp.addParam("userPwd", userPwd);
        rp.addParam("userMobile", userMobile);
        rp.addParam("userName", userName);
        rp.addParam("sex", sex);
        rp.addParam("idcNo", idcNo);
        rp.addParam("code", code);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/regIndv"), rp, listener, requestCode);
    }

    /**
     * 疫情防控车辆登记列表（按登记时间段）
     */
    public void infectedAreaVehFindByFilter(String userId, String orgId, String beginDate, String endDate, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // The date bounds are strings passed as given; firstIndex and pageSize are converted.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("beginDate", beginDate);
        rp.addParam("endDate", endDate);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/infectedAreaVeh/query"), rp, listener, requestCode);
    }

    /**
     * 疫情防控车辆登记
     */
    public void infectedAreaVehAdd(String userId, String orgId, String plateNo, String inDate, String outDate, String areaAdId, String areaAd, String returnDate, String subdistrict, HttpListener listener, int requestCode) {
        // All nine values are strings, the dates included, so their format is set by the caller.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("inDate", inDate);
        rp.addParam("outDate", outDate);
        rp.addParam("areaAdId", areaAdId);
        rp.addParam("areaAd", areaAd);
        rp.addParam("returnDate", returnDate);
        rp.addParam("subdistrict", subdistrict);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/infectedAreaVeh/add"), rp, listener, requestCode);
    }

    /**
     * 修改疫情防控车辆登记
     */
    public void infectedAreaVehMod(String sn, String userId, String orgId, String plateNo, String inDate, String outDate, String areaAdId, String areaAd, String returnDate, String subdistrict, HttpListener listener, int requestCode) {
        // Same fields as infectedAreaVehAdd with sn first to name the entry being changed.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("inDate", inDate);
        rp.addParam("outDate", outDate);
        rp.addParam("areaAdId", areaAdId);
        rp.addParam("areaAd", areaAd);
        rp.addParam("returnDate", returnDate);
        rp.addParam("subdistrict", subdistrict);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/infectedAreaVeh/mod"), rp, listener, requestCode);
    }

    /**
     * 机构的个人会员包月标价
     */
    public void trainingIndvPriceFind(String orgId, HttpListener listener, int requestCode) {
        // A single key, orgId, passed as given; the reply carries the price list.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/trainingIndvPrice/query"), rp, listener, requestCode);
    }

    /**
     * 会员充值记录
     */
    public void userVipFind(String userId, String orgId, String vipType, HttpListener listener, int requestCode) {
        // vipType is a String, so the type goes out as given text.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("vipType", vipType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userVip/query"), rp, listener, requestCode);
    }

    /**
     * 会员是否在期：checkDate（yyyy-MM-dd HH:mm:ss）时仍未到期的会员记录；为空时按当前时间
     */
    public void userVipCheck(String userId, String orgId, String checkDate, String vipType, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        // A null or empty checkDate is replaced by the device's current time, formatted by a new
        // SimpleDateFormat in the default time zone; any other value is sent as given under the
        // key beginEndDate.
        rp.addParam("beginEndDate", checkDate == null || checkDate.isEmpty()
                ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()) : checkDate);
        rp.addParam("vipType", vipType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userVip/check"), rp, listener, requestCode);
    }

    /**
     * 购买会员（微信支付下单）
     */
    public void buyVIP(String tivpSn, String userId, String orgId, String payType, String payAmount, String orderSource, String appId, String deviceSign, HttpListener listener, int requestCode) {
        // All eight values are strings, payAmount included; buyEeExamVip posts to the same
        // pay/payOrder/addForVip path with vipType, price and payBack instead of payType,
        // payAmount and deviceSign.
        RequestParams rp = new RequestParams();
        rp.addParam("tivpSn", tivpSn);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("payType", payType);
        rp.addParam("payAmount", payAmount);
        rp.addParam("orderSource", orderSource);
        rp.addParam("appId", appId);
        rp.addParam("deviceSign", deviceSign);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("pay/payOrder/addForVip"), rp, listener, requestCode);
    }

    /**
     * 心理测评-申请心理测评: a new evaluation record of type peId; data is its sn.
     */
    public void courseUserPEvalApply(String orgId, String userId, String peId, HttpListener listener, int requestCode) {
        // Three strings only; peId picks the evaluation type and the reply's sn names the record
        // that courseUserPEvalFinish later takes as upeSn.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("peId", peId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userPEval/apply"), rp, listener, requestCode);
    }

    /**
     * 心理测评-记录列表
     * @param finishMark 1 finished
     * @param firstIndex 起始位置, "" for all
     */
    public void courseUserPEvalList(String orgId, String userId, String peId, String finishMark, String beginDate, String endDate,
                                    String firstIndex, String pageSize, HttpListener listener, int requestCode) {
        // Every value, paging included, is a String passed as given, so pageSize must be sent as
        // text such as "10".
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("peId", peId);
        rp.addParam("finishMark", finishMark);
        rp.addParam("beginDate", beginDate);
        rp.addParam("endDate", endDate);
        rp.addParam("firstIndex", firstIndex);
        rp.addParam("pageSize", pageSize);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userPEval/query"), rp, listener, requestCode);
    }

    /**
     * 心理测评-题目: the questions of one evaluation type.
     */
    public void coursePeQuestionList(String peId, HttpListener listener, int requestCode) {
        // A single key, peId, passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("peId", peId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/peQuestion/query"), rp, listener, requestCode);
    }

    /**
     * 心理测评-交卷
     * @param answers JSON array of {qsn, userOption}
     */
    public void courseUserPEvalFinish(int upeSn, String answers, HttpListener listener, int requestCode) {
        // upeSn is an int converted to text; answers is a JSON string built by the caller, not
        // here.
        RequestParams rp = new RequestParams();
        rp.addParam("upeSn", upeSn + "");
        rp.addParam("answers", answers);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userPEval/finish"), rp, listener, requestCode);
    }

    /**
     * 用户试卷详情
     */
    public void userQuestionFindDetail(int relSn, String userId, String orgId, HttpListener listener, int requestCode) {
        // relSn is an int converted to text; userId and orgId pass through.
        RequestParams rp = new RequestParams();
        rp.addParam("relSn", relSn + "");
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/findDetail"), rp, listener, requestCode);
    }

    /**
     * 培训周期: the user's last training cycle of one study type in one area.
     */
    public void findLastPeriod(String userId, int stId, String adId, HttpListener listener, int requestCode) {
        // stId is an int converted to text; userId and adId pass through, and insertOrMod later
        // saves under the same keys.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("stId", stId + "");
        rp.addParam("adId", adId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStCycle/findLastPeriod"), rp, listener, requestCode);
    }

    /**
     * 培训周期: saves the cycle (a new one when uschSn is 0).
     */
    public void insertOrMod(String userId, String stId, String certPeriod, String imRegDate, String uschSn, HttpListener listener, int requestCode) {
        // uschSn is a String here, so the zero that asks for a new cycle must be passed as the
        // text "0".
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("stId", stId);
        rp.addParam("certPeriod", certPeriod);
        rp.addParam("imRegDate", imRegDate);
        rp.addParam("uschSn", uschSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStCycle/saveCycle"), rp, listener, requestCode);
    }

    /**
     * 指定学习购买月计划
     * @param payType 2 微信, 3 余额
     */
    public void courseBuyMt(String userId, String orgId, String payType, String amount, String payAmount, String utchSn, String orderSource,
                            String appId, String payBack, HttpListener listener, int requestCode) {
        // All values are strings, amount and payAmount included, so sums go out exactly as typed.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("payType", payType);
        rp.addParam("amount", amount);
        rp.addParam("payAmount", payAmount);
        rp.addParam("utchSn", utchSn);
        rp.addParam("orderSource", orderSource);
        rp.addParam("appId", appId);
        rp.addParam("payBack", payBack);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("pay/payOrder/addForMt"), rp, listener, requestCode);
    }

    /**
     * 业务课程购买
     */
    public void courseBuyAt(String orgId, String payType, String amount, String sn, String orderSource, String appId, String payBack,
                            HttpListener listener, int requestCode) {
        // No userId is sent: the order names only the organisation, the course and the payment
        // details.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("payType", payType);
        rp.addParam("amount", amount);
        // The sn argument travels under the key atSn.
        rp.addParam("atSn", sn);
        rp.addParam("orderSource", orderSource);
        rp.addParam("appId", appId);
        rp.addParam("payBack", payBack);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("pay/payOrder/addForAt"), rp, listener, requestCode);
    }

    /**
     * 青海电子从业资格证: the certificates held for a name and ID number.
     */
    public void getECertInfoQH(String userName, String idcNo, HttpListener listener, int requestCode) {
        // Two strings only, the name and the ID number, passed unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("userName", userName);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/eCertQH/query"), rp, listener, requestCode);
    }

    /**
     * 四川继续教育: the qualification certificates held for a name and ID number.
     */
    public void contiEduUtilValidUserOfSC(String userName, String idcNo, HttpListener listener, int requestCode) {
        // Same two strings as getECertInfoQH, sent to the course/qualCertSC path.
        RequestParams rp = new RequestParams();
        rp.addParam("userName", userName);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/qualCertSC/query"), rp, listener, requestCode);
    }

    /**
     * 添加用户从业资格证; data is the new record's sn.
     */
    public void userQualCertAddT(String userId, String qcNo, String qtype, String issuanceOrgNo, String issuanceDate, String validityDate,
                                 String issuanceOrgName, String qcPhotoUrl, String qcBackPhotoUrl, String remark,
                                 HttpListener listener, int requestCode) {
        // Ten strings with the certificate's dates and photo addresses; no image data or date
        // conversion happens here.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("qcNo", qcNo);
        rp.addParam("qtype", qtype);
        rp.addParam("issuanceOrgNo", issuanceOrgNo);
        rp.addParam("issuanceDate", issuanceDate);
        rp.addParam("validityDate", validityDate);
        rp.addParam("issuanceOrgName", issuanceOrgName);
        rp.addParam("qcPhotoUrl", qcPhotoUrl);
        rp.addParam("qcBackPhotoUrl", qcBackPhotoUrl);
        rp.addParam("remark", remark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userQualCert/addT"), rp, listener, requestCode);
    }

    /**
     * 用户的现场培训列表（rows 为 cur_otUser 项，oprType 1 培训）
     */
    public void courseOtUserFind(String orgId, String userId, String oprType, HttpListener listener, int requestCode) {
        // oprType is a String, so the training type must be passed as text.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("oprType", oprType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/otUser/query"), rp, listener, requestCode);
    }

    /**
     * 用户在某次现场培训中的名单记录（data.sn 为 0 时不在名单中）
     */
    public void courseOtUserFindUser(String ootSn, String userId, HttpListener listener, int requestCode) {
        // Looks up one user in one training by ootSn; the sn it returns is what
        // courseOtUserSignOut takes.
        RequestParams rp = new RequestParams();
        rp.addParam("ootSn", ootSn);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/otUser/findUser"), rp, listener, requestCode);
    }

    /**
     * 现场培训签到：签到头像与签名
     */
    public void courseOtUserSignIn(String ootSn, String signPhotoUrl, String signPicUrl, String userId, HttpListener listener, int requestCode) {
        // Only the addresses of the sign-in photo and signature travel, with ootSn and userId.
        RequestParams rp = new RequestParams();
        rp.addParam("ootSn", ootSn);
        rp.addParam("signPhotoUrl", signPhotoUrl);
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/otUser/signIn"), rp, listener, requestCode);
    }

    /**
     * 现场培训签退
     */
    public void courseOtUserSignOut(String sn, String ootSn, String userId, HttpListener listener, int requestCode) {
        // sn, ootSn and userId are all strings; sn names the attendance record to close.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("ootSn", ootSn);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/otUser/signOut"), rp, listener, requestCode);
    }

    /**
     * 现场培训的课程列表（rows）
     */
    public void courseUserCourseFindOffline(String ootSn, String userId, String oprType, HttpListener listener, int requestCode) {
        // Same three strings as courseOtUserFind minus orgId, plus ootSn to pick the training.
        RequestParams rp = new RequestParams();
        rp.addParam("ootSn", ootSn);
        rp.addParam("userId", userId);
        rp.addParam("oprType", oprType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userCourse/findOffline"), rp, listener, requestCode);
    }

    /**
     * 用户的履历：加入、离开机构的记录（rows）
     */
    public void getCurriculumVitaeData(String orgId, String userId, HttpListener listener, int requestCode) {
        // Two ids only, both passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userResume/query"), rp, listener, requestCode);
    }

    /**
     * 机构的一份制度文档（data：docUrl PDF 地址，docContent HTML 正文）
     */
    public void sysMgtDocumentQuery(String ofmdSn, String orgId, HttpListener listener, int requestCode) {
        // ofmdSn names the document; sysUserFirmDocSave takes the same key, while
        // sysUserFirmDocModSign takes the signing record's sn.
        RequestParams rp = new RequestParams();
        rp.addParam("ofmdSn", ofmdSn);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/orgFirmMgtDocument/queryBySn"), rp, listener, requestCode);
    }

    /**
     * 签署制度文档：首次签名保存
     */
    public void sysUserFirmDocSave(String orgId, String userId, String ofmdSn, String signPicUrl, HttpListener listener, int requestCode) {
        // Creates the first signing record; a later re-sign uses sysUserFirmDocModSign with that
        // record's sn instead of ofmdSn.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("ofmdSn", ofmdSn);
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userFirmDoc/save"), rp, listener, requestCode);
    }

    /**
     * 签署制度文档：修改已有签署记录的签名
     */
    public void sysUserFirmDocModSign(String sn, String signPicUrl, String userId, String orgId, HttpListener listener, int requestCode) {
        // Names the existing record by sn and sends the new signature address with the user and
        // organisation.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userFirmDoc/modSign"), rp, listener, requestCode);
    }

    /**
     * 履历中某机构的学习记录：用户在该机构的学习计划（rows）
     */
    public void getSpecifiedLearnRecord(String orgId, String userId, HttpListener listener, int requestCode) {
        // Two ids only; getOnlineEducationRecord sends the same pair for the exam side of the
        // record.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStc/queryRecord"), rp, listener, requestCode);
    }

    /**
     * 履历中某机构的考试记录：用户在该机构已考的试卷（rows）
     */
    public void getOnlineEducationRecord(String orgId, String userId, HttpListener listener, int requestCode) {
        // Same pair of ids as getSpecifiedLearnRecord, sent to the finished-paper path.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/queryFinishedRecord"), rp, listener, requestCode);
    }

    /**
     * 课程问答列表：学员与老师就某门课程的问答（rows）
     */
    public void courseUtcQaQuery(String utcSn, HttpListener listener, int requestCode) {
        // A single key, utcSn, the user course record the questions belong to.
        RequestParams rp = new RequestParams();
        rp.addParam("utcSn", utcSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/utcQa/query"), rp, listener, requestCode);
    }

    /**
     * 课程问答：学员提问（qaUserMark 2 为学员）
     */
    public void courseUtcQaAdd(String utcSn, String qaUserMark, String qaDesc, HttpListener listener, int requestCode) {
        // All three values are strings, so the student mark goes out as the text "2".
        RequestParams rp = new RequestParams();
        rp.addParam("utcSn", utcSn);
        rp.addParam("qaUserMark", qaUserMark);
        rp.addParam("qaDesc", qaDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/utcQa/add"), rp, listener, requestCode);
    }

    /**
     * 课程评价：学员给课程打分（evaluationLevel 1 至 5）
     */
    public void courseUcModLevel(String sn, String evaluationLevel, HttpListener listener, int requestCode) {
        // evaluationLevel is a String, so a score such as 4 is sent as "4", converted by the
        // caller.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("evaluationLevel", evaluationLevel);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/modLevel"), rp, listener, requestCode);
    }

    /**
     * 我的会议列表
     */
    public void getMeetingItem(String userId, String orgId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Paging ints are converted to text and the ids passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeeting/query"), rp, listener, requestCode);
    }

    /**
     * 创建或修改会议（sn 为空时新建）
     */
    public void appMeetAddOrMod(long beginDate, String comments, long endDate, String fileUrl, String imgUrl, String liveUrl, String liveMark, String forcePhotoMark, String livePushUserId, String meetingAddr, String meetingContent, String meetingName, String mfId, String moderator, String mtId, String orgId, String recorder, String sn, String trainer, String creatorId, HttpListener listener, int requestCode) {
        // beginDate and endDate are longs sent as their decimal digits; the other eighteen values
        // are strings passed unchanged, sn among them.
        RequestParams rp = new RequestParams();
        rp.addParam("beginDate", beginDate + "");
        rp.addParam("comments", comments);
        rp.addParam("endDate", endDate + "");
        rp.addParam("fileUrl", fileUrl);
        rp.addParam("imgUrl", imgUrl);
        rp.addParam("liveUrl", liveUrl);
        rp.addParam("liveMark", liveMark);
        rp.addParam("forcePhotoMark", forcePhotoMark);
        rp.addParam("livePushUserId", livePushUserId);
        rp.addParam("meetingAddr", meetingAddr);
        rp.addParam("meetingContent", meetingContent);
        rp.addParam("meetingName", meetingName);
        rp.addParam("mfId", mfId);
        rp.addParam("moderator", moderator);
        rp.addParam("mtId", mtId);
        rp.addParam("orgId", orgId);
        rp.addParam("recorder", recorder);
        rp.addParam("sn", sn);
        rp.addParam("trainer", trainer);
        rp.addParam("creatorId", creatorId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeeting/save"), rp, listener, requestCode);
    }

    /**
     * 结束会议
     */
    public void modMeetingMark(String sn, String mark, String userId, HttpListener listener, int requestCode) {
        // mark is a String passed as given with the meeting sn and the acting user.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("mark", mark);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeeting/modMark"), rp, listener, requestCode);
    }

    /**
     * 会议人员列表
     */
    public void getMeetUser(int omSn, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // omSn and paging are ints converted to text.
        RequestParams rp = new RequestParams();
        rp.addParam("omSn", omSn + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingUser/query"), rp, listener, requestCode);
    }

    /**
     * 删除会议人员
     */
    public void delMeetUser(int sn, String opUserId, HttpListener listener, int requestCode) {
        // sn is an int naming the attendee row; opUserId, the acting user, is sent beside it.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("opUserId", opUserId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingUser/del"), rp, listener, requestCode);
    }

    /**
     * 添加会议人员（userIds 以逗号分隔）
     */
    public void addMeetUsers(String userIds, String omSn, HttpListener listener, int requestCode) {
        // userIds is one string, so several users travel in a single request once the caller has
        // joined them.
        RequestParams rp = new RequestParams();
        rp.addParam("userIds", userIds);
        rp.addParam("omSn", omSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingUser/addUsers"), rp, listener, requestCode);
    }

    /**
     * 按机构批量添加会议人员（type 4 在职员工，1 全部人员）
     */
    public void batchAddUsers(String orgId, String omSn, String type, HttpListener listener, int requestCode) {
        // type is a String, so "4" or "1" is passed as text.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("omSn", omSn);
        rp.addParam("type", type);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingUser/addByOrg"), rp, listener, requestCode);
    }

    /**
     * 参加会议：把自己加入会议人员
     */
    public void courseOrgMeetingUserAdd(String userId, String omSn, HttpListener listener, int requestCode) {
        // Two strings: the joining user and the meeting.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("omSn", omSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingUser/addSelf"), rp, listener, requestCode);
    }

    /**
     * 会议签到
     */
    public void courseOrgMeetAttend(int sn, int omSn, HttpListener listener, int requestCode) {
        // Both values are ints converted to text; sn is the attendee row and omSn the meeting.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("omSn", omSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingUser/modAttend"), rp, listener, requestCode);
    }

    /**
     * 会议图片（resType 1）与文档（resType 2）
     */
    public void getMeetingPhotoandDoc(int omSn, int resType, HttpListener listener, int requestCode) {
        // omSn and resType are ints, so photos and documents take two separate calls.
        RequestParams rp = new RequestParams();
        rp.addParam("omSn", omSn + "");
        rp.addParam("resType", resType + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/meetResource/query"), rp, listener, requestCode);
    }

    /**
     * 会议视频列表
     */
    public void courseMeetVideoFind(String omSn, HttpListener listener, int requestCode) {
        // A single string key, omSn.
        RequestParams rp = new RequestParams();
        rp.addParam("omSn", omSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/meetVideo/query"), rp, listener, requestCode);
    }

    /**
     * 保存会议视频
     */
    public void meetingVideoAdd(String omSn, String videoUrl, String videoDur, String fbSn, HttpListener listener, int requestCode) {
        // All four values are strings, videoDur included, so the duration goes out as typed.
        RequestParams rp = new RequestParams();
        rp.addParam("omSn", omSn);
        rp.addParam("videoUrl", videoUrl);
        rp.addParam("videoDur", videoDur);
        rp.addParam("fbSn", fbSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/meetVideo/add"), rp, listener, requestCode);
    }

    /**
     * 视频评论列表
     */
    public void getCommentList(String omSn, String messageTitle, String messageSort, String messageState, String pageSize, HttpListener listener, int requestCode) {
        // Every value is a String, pageSize included, and no firstIndex is sent.
        RequestParams rp = new RequestParams();
        rp.addParam("omSn", omSn);
        rp.addParam("messageTitle", messageTitle);
        rp.addParam("messageSort", messageSort);
        rp.addParam("messageState", messageState);
        rp.addParam("pageSize", pageSize);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/meetComment/query"), rp, listener, requestCode);
    }

    /**
     * 会议费用：按开始、结束时间（毫秒）计算
     */
    public void sysQueryCost(String orgId, long beginDate, long endDate, HttpListener listener, int requestCode) {
        // The two longs go out as their decimal digits, so millisecond times arrive as full
        // numbers.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("beginDate", beginDate + "");
        rp.addParam("endDate", endDate + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/liveCost/queryCost"), rp, listener, requestCode);
    }

    /**
     * 企业购买会议视频（生成待支付账单）
     */
    public void sysFirmBillBuyVideo(String orgId, String userId, String omSn, String videoSize, HttpListener listener, int requestCode) {
        // videoSize is a String passed as given with the meeting and buyer ids.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("omSn", omSn);
        rp.addParam("videoSize", videoSize);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/firmBill/addForVideo"), rp, listener, requestCode);
    }

    /**
     * 会议付费（生成待支付账单）
     */
    public void appMeetBuy(String omSn, String adId, String userId, String orgId, String payType, String tradeType, String money, String appId, String phoneSign, HttpListener listener, int requestCode) {
        // Nine strings, money included, so the amount goes out as typed.
        RequestParams rp = new RequestParams();
        rp.addParam("omSn", omSn);
        rp.addParam("adId", adId);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("payType", payType);
        rp.addParam("tradeType", tradeType);
        rp.addParam("money", money);
        rp.addParam("appId", appId);
        rp.addParam("phoneSign", phoneSign);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/firmBill/addForMeet"), rp, listener, requestCode);
    }

    /**
     * 选择会议人员：按部门、标记、姓名、手机号查机构人员
     */
    public void meetFindUser(String deptSns, String eeMark, String headMark, String orgId, String topMark, String userMobile, String userName, HttpListener listener, int requestCode) {
        // Seven string filters, all passed as given; none is converted.
        RequestParams rp = new RequestParams();
        rp.addParam("deptSns", deptSns);
        rp.addParam("eeMark", eeMark);
        rp.addParam("headMark", headMark);
        rp.addParam("orgId", orgId);
        rp.addParam("topMark", topMark);
        rp.addParam("userMobile", userMobile);
        rp.addParam("userName", userName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userOrg/queryForMeet"), rp, listener, requestCode);
    }

    /**
     * 部门的下一级
     */
    public void departmentFindNext(String parentSn, String orgId, HttpListener listener, int requestCode) {
        // parentSn names the department whose children are returned; calling again with a child's
        // sn goes one level deeper.
        RequestParams rp = new RequestParams();
        rp.addParam("parentSn", parentSn);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/department/queryNext"), rp, listener, requestCode);
    }

    /**
     * 参会机构列表
     */
    public void orgMeetingOrgFindByOmsn(String omSn, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // omSn stays a String while paging is converted.
        RequestParams rp = new RequestParams();
        rp.addParam("omSn", omSn);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingOrg/query"), rp, listener, requestCode);
    }

    /**
     * 删除参会机构
     */
    public void orgMeetingOrgDel(String sn, HttpListener listener, int requestCode) {
        // A single string key, the sn of the participating organisation row.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingOrg/del"), rp, listener, requestCode);
    }

    /**
     * 参会机构的参会人员类型
     */
    public void orgMeetingOrgModUserType(String sn, String userType, HttpListener listener, int requestCode) {
        // sn and userType, both strings passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("userType", userType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeeting/modUserType"), rp, listener, requestCode);
    }

    /**
     * 添加参会机构（orgIds 以逗号分隔）
     */
    public void orgMeetingOrgAdd(String omSn, String orgIds, HttpListener listener, int requestCode) {
        // orgIds is one string, so several organisations travel in a single request.
        RequestParams rp = new RequestParams();
        rp.addParam("omSn", omSn);
        rp.addParam("orgIds", orgIds);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingOrg/addOrgs"), rp, listener, requestCode);
    }

    /**
     * 按行业类别批量添加参会机构
     */
    public void orgMeetingOrgBatchAdd(String omSn, String mark, String ftId, HttpListener listener, int requestCode) {
        // All three values are strings; mark and ftId choose which organisations are added in one
        // call.
        RequestParams rp = new RequestParams();
        rp.addParam("omSn", omSn);
        rp.addParam("mark", mark);
        rp.addParam("ftId", ftId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgMeetingOrg/addByType"), rp, listener, requestCode);
    }

    /**
     * 可选参会机构
     */
    public void sysOrganizationFind(String ftId, String orgName, String machanType, HttpListener listener, int requestCode) {
        // Three string filters passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("ftId", ftId);
        rp.addParam("orgName", orgName);
        rp.addParam("machanType", machanType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/org/queryForMeet"), rp, listener, requestCode);
    }

    /**
     * 防疫上报
     */
    public void nucleicAcidTestAdd(String userId, String orgId, String plateNo, String tcodePicUrl, String hcodeColor, String hcodePicUrl, String natDate, String natReusltDate, String natResult, String naPicUrl, String comments, String commMark1, String commInput1, String commMark2, String commMark3, HttpListener listener, int requestCode) {
        // Fifteen strings, dates and result included, so every format is the caller's; the key
        // natReusltDate is sent spelled exactly as written.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("tcodePicUrl", tcodePicUrl);
        rp.addParam("hcodeColor", hcodeColor);
        rp.addParam("hcodePicUrl", hcodePicUrl);
        rp.addParam("natDate", natDate);
        rp.addParam("natReusltDate", natReusltDate);
        rp.addParam("natResult", natResult);
        rp.addParam("naPicUrl", naPicUrl);
        rp.addParam("comments", comments);
        rp.addParam("commMark1", commMark1);
        rp.addParam("commInput1", commInput1);
        rp.addParam("commMark2", commMark2);
        rp.addParam("commMark3", commMark3);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/nucleicAcidTest/add"), rp, listener, requestCode);
    }

    /**
     * 修改防疫上报
     */
    public void nucleicAcidTestMod(String sn, String userId, String orgId, String plateNo, String tcodePicUrl, String hcodeColor, String hcodePicUrl, String natDate, String natReusltDate, String natResult, String naPicUrl, String comments, String commMark1, String commInput1, String commMark2, String commMark3, HttpListener listener, int requestCode) {
        // Same fields as nucleicAcidTestAdd with sn first to name the report being changed.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("tcodePicUrl", tcodePicUrl);
        rp.addParam("hcodeColor", hcodeColor);
        rp.addParam("hcodePicUrl", hcodePicUrl);
        rp.addParam("natDate", natDate);
        rp.addParam("natReusltDate", natReusltDate);
        rp.addParam("natResult", natResult);
        rp.addParam("naPicUrl", naPicUrl);
        rp.addParam("comments", comments);
        rp.addParam("commMark1", commMark1);
        rp.addParam("commInput1", commInput1);
        rp.addParam("commMark2", commMark2);
        rp.addParam("commMark3", commMark3);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/nucleicAcidTest/mod"), rp, listener, requestCode);
    }

    /**
     * 防疫上报列表
     */
    public void nucleicAcidTestFindByFilter(String userId, String orgId, String beginDate, String endDate, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Same filter shape as infectedAreaVehFindByFilter: date strings and paging ints.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("beginDate", beginDate);
        rp.addParam("endDate", endDate);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/nucleicAcidTest/query"), rp, listener, requestCode);
    }

    /**
     * 从业人员列表（parOrgId 为上级机构时查其下属机构）
     */
    public void getPractitionerslist(String parOrgId, String orgId, String userName, String idcNo, int mark, String userMobile, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // mark and paging are ints; the name, ID number and mobile filters are strings passed as
        // given.
        RequestParams rp = new RequestParams();
        rp.addParam("parOrgId", parOrgId);
        rp.addParam("orgId", orgId);
        rp.addParam("userName", userName);
        rp.addParam("idcNo", idcNo);
        rp.addParam("mark", mark + "");
        rp.addParam("userMobile", userMobile);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userOrg/queryPractitioner"), rp, listener, requestCode);
    }

    /**
     * 从机构删除从业人员
     */
    public void getdeluser(String orgId, String userId, String opUserId, HttpListener listener, int requestCode) {
        // Three strings: the organisation, the practitioner and the operator.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("opUserId", opUserId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userOrg/delPractitioner"), rp, listener, requestCode);
    }

    /**
     * 重置从业人员密码
     */
    public void getsureModifypassword(String userId, String userPwd, int pwdType, HttpListener listener, int requestCode) {
        // pwdType is an int converted to text; the new password passes through unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("userPwd", userPwd);
        rp.addParam("pwdType", pwdType + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modResetPwd"), rp, listener, requestCode);
    }

    /**
     * 机构人员（车主与驾驶员）列表；给了 subOrgId 时列该下属机构的人员
     */
    public void getOwnerAndvehiclelist(String orgId, String subOrgId, String idcNo, String userName, int mark, String userType, String userMobile, String plateNo, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // mark and paging are ints; the other filters are strings passed as given.
        RequestParams rp = new RequestParams();
        // An empty or null subOrgId falls back to orgId, so orgId "A1" with subOrgId "" sends
        // "A1", while subOrgId "B2" sends "B2" under the same key.
        rp.addParam("orgId", subOrgId == null || subOrgId.isEmpty() ? orgId : subOrgId);
        rp.addParam("idcNo", idcNo);
        rp.addParam("userName", userName);
        rp.addParam("mark", mark + "");
        rp.addParam("userType", userType);
        rp.addParam("userMobile", userMobile);
        rp.addParam("plateNo", plateNo);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userOrg/queryOwner"), rp, listener, requestCode);
    }

    /**
     * 隐患整改指定值班人员
     */
    public void vehicleUserLoopholeModRuser(String sn, String userId, String rUserId, String rDate, HttpListener listener, int requestCode) {
        // Four strings; rDate is sent as given text.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("userId", userId);
        rp.addParam("rUserId", rUserId);
        rp.addParam("rDate", rDate);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehicleUserLoophole/modRuser"), rp, listener, requestCode);
    }

    /**
     * 发布信息（招聘、求职、车辆交易）
     */
    public void getGeneralMessagesave(int infoType, int pubType, String orgId, String userId, String title, String content, String linkUrl, String photoUrl1, String photoUrl2, String photoUrl3, int mark, HttpListener listener, int requestCode) {
        // infoType, pubType and mark are ints; the three photo slots are added on every call.
        RequestParams rp = new RequestParams();
        rp.addParam("infoType", infoType + "");
        rp.addParam("pubType", pubType + "");
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("title", title);
        rp.addParam("content", content);
        rp.addParam("linkUrl", linkUrl);
        rp.addParam("photoUrl1", photoUrl1);
        rp.addParam("photoUrl2", photoUrl2);
        rp.addParam("photoUrl3", photoUrl3);
        rp.addParam("mark", mark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("app/generalMessage/add"), rp, listener, requestCode);
    }

    /**
     * 新增从业人员（AddNewPractitonersActivity）
     */
    public void addPractitioner(String orgId, String userName, String userMobile, String idcNo, String opUserId, HttpListener listener, int requestCode) {
        // Five strings; opUserId names who adds the practitioner.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userName", userName);
        rp.addParam("userMobile", userMobile);
        rp.addParam("idcNo", idcNo);
        rp.addParam("opUserId", opUserId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userOrg/addPractitioner"), rp, listener, requestCode);
    }

    /**
     * 从业人员注册（DriverRegistrationActivity）：code 为 getCode(…, 5, …) 发出的验证码
     */
    public void regDriver(String orgId, String userName, String userMobile, String code, String userPwd, String deptName, String post, HttpListener listener, int requestCode) {
        // All seven values are strings passed as given, deptName and post included.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userName", userName);
        rp.addParam("userMobile", userMobile);
        rp.addParam("code", code);
        rp.addParam("userPwd", userPwd);
        rp.addParam("deptName", deptName);
        rp.addParam("post", post);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/regDriver"), rp, listener, requestCode);
    }

    /**
     * 运行日志：出车前记录提交（车辆、地点、照片、载客人数、线路）
     */
    public void getUserloginformation(int sn, String vId, String vId2, String plateNo, String examAddress, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String approvedPassenger, String actualPassenger, String fromAddr, String toAddr, String midwayStop, HttpListener listener, int requestCode) {
        // Only sn is converted; the five photo slots and the passenger counts are strings added on
        // every call.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("vId", vId);
        rp.addParam("vId2", vId2);
        rp.addParam("plateNo", plateNo);
        rp.addParam("examAddress", examAddress);
        rp.addParam("photoUrl1", photoUrl1);
        rp.addParam("photoUrl2", photoUrl2);
        rp.addParam("photoUrl3", photoUrl3);
        rp.addParam("photoUrl4", photoUrl4);
        rp.addParam("photoUrl5", photoUrl5);
        rp.addParam("approvedPassenger", approvedPassenger);
        rp.addParam("actualPassenger", actualPassenger);
        rp.addParam("fromAddr", fromAddr);
        rp.addParam("toAddr", toAddr);
        rp.addParam("midwayStop", midwayStop);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/modBeforeDriveLog"), rp, listener, requestCode);
    }

    /**
     * 三查：油库列表
     */
    public void sysCnpcWarFindOilDepot(HttpListener listener, int requestCode) {
        // No parameters at all, but an empty RequestParams is still passed so doCall1 gets the
        // same arguments as every other call.
        RequestParams rp = new RequestParams();
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/cnpcOilDepot/query"), rp, listener, requestCode);
    }

    /**
     * 三查：某油库在某地区的加油站
     */
    public void sysCnpcWarFindGasStation(String oilDepot, String gsAdId, HttpListener listener, int requestCode) {
        // Two strings; oilDepot is one of the depots listed by the previous method.
        RequestParams rp = new RequestParams();
        rp.addParam("oilDepot", oilDepot);
        rp.addParam("gsAdId", gsAdId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/cnpcWar/queryGasStation"), rp, listener, requestCode);
    }

    /**
     * 三查：按油库、地区、加油站查点位标准
     */
    public void sysCnpcWarFindByFilter(String oilDepot, String gsAdId, String gasStation, HttpListener listener, int requestCode) {
        // Three strings; gasStation narrows the first two filters to one station.
        RequestParams rp = new RequestParams();
        rp.addParam("oilDepot", oilDepot);
        rp.addParam("gsAdId", gsAdId);
        rp.addParam("gasStation", gasStation);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/cnpcWar/queryByFilter"), rp, listener, requestCode);
    }

    /**
     * 三查：提交记录（点位 cwcSn，驾押人员签名）
     */
    public void sysRiskUserAddCnpcRisk(String orgId, String userId, String signPicUrl, String cwcSn, HttpListener listener, int requestCode) {
        // cwcSn names the chosen point; signPicUrl is the signature's address, passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("cwcSn", cwcSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/riskUser/addCnpcRisk"), rp, listener, requestCode);
    }

    /**
     * 三查：时间段内的记录
     */
    public void sysCnpcWarFindRecord(String orgId, String userId, String beginTime, String endTime, HttpListener listener, int requestCode) {
        // Both time bounds are strings passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("beginTime", beginTime);
        rp.addParam("endTime", endTime);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/riskUser/queryCnpcRecord"), rp, listener, requestCode);
    }

    /**
     * 三查：改记录的签名
     */
    public void sysRiskUserModSignPic(String riuSn, String signPicUrl, HttpListener listener, int requestCode) {
        // riuSn names the record whose signature is replaced.
        RequestParams rp = new RequestParams();
        rp.addParam("riuSn", riuSn);
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/riskUser/modSignPic"), rp, listener, requestCode);
    }

    /**
     * 报备未出车（examType 6），未选车辆时车辆字段为空
     */
    public void addForDrivierNot(String uvteeSn, String examDate, String orgId, String userId, String vId, String plateNo, String sourceMark, String examType, String vId2, String signPicUrl, String reason, HttpListener listener, int requestCode) {
        // Eleven strings; vId, plateNo and vId2 are still added when no vehicle is chosen, just
        // with empty values.
        RequestParams rp = new RequestParams();
        rp.addParam("uvteeSn", uvteeSn);
        rp.addParam("examDate", examDate);
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("vId", vId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("sourceMark", sourceMark);
        rp.addParam("examType", examType);
        rp.addParam("vId2", vId2);
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("reason", reason);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeeExam/addForDrivierNot"), rp, listener, requestCode);
    }

    /**
     * 驾驶员体检会员价格档
     */
    public void sysExamIndvPriceFind(String orgId, HttpListener listener, int requestCode) {
        // A single key, orgId.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/examIndvPrice/query"), rp, listener, requestCode);
    }

    /**
     * 购买会员：下单（支付站点回答未支付）
     */
    public void buyEeExamVip(String tivpSn, String userId, String orgId, String vipType, String price, String orderSource, String appId, String payBack, HttpListener listener, int requestCode) {
        // Same path as buyVIP but with vipType, price and payBack keys; every value, price
        // included, is a String.
        RequestParams rp = new RequestParams();
        rp.addParam("tivpSn", tivpSn);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("vipType", vipType);
        rp.addParam("price", price);
        rp.addParam("orderSource", orderSource);
        rp.addParam("appId", appId);
        rp.addParam("payBack", payBack);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("pay/payOrder/addForVip"), rp, listener, requestCode);
    }

    /**
     * 信息核验：按姓名、身份证号（和区县）核验专题学员信息
     */
    public void webGetUserInfoSD(String userName, String idcNo, String tmoId, String stId, HttpListener listener, int requestCode) {
        // Four strings passed unchanged; webCheckBleveInfoSD sends the same four keys to a
        // checking path.
        RequestParams rp = new RequestParams();
        rp.addParam("userName", userName);
        rp.addParam("idcNo", idcNo);
        rp.addParam("tmoId", tmoId);
        rp.addParam("stId", stId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("web/userInfo/findShanDong"), rp, listener, requestCode);
    }

    /**
     * 信息核验：手动选择区县后校验专题测试信息
     */
    public void webCheckBleveInfoSD(String userName, String idcNo, String tmoId, String stId, HttpListener listener, int requestCode) {
        // Same four keys as webGetUserInfoSD, with tmoId taken from a manual choice.
        RequestParams rp = new RequestParams();
        rp.addParam("userName", userName);
        rp.addParam("idcNo", idcNo);
        rp.addParam("tmoId", tmoId);
        rp.addParam("stId", stId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("web/userInfo/checkShanDong"), rp, listener, requestCode);
    }

    /**
     * 更新用户的身份证号、性别、地区
     */
    public void getupdateUser(String userId, String idcNo, String userAccount, String sex, String address, String city, HttpListener listener, int requestCode) {
        // Six strings; the path sys/user/mod takes the whole set at once, unlike the single-field
        // mod calls earlier.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("idcNo", idcNo);
        rp.addParam("userAccount", userAccount);
        rp.addParam("sex", sex);
        rp.addParam("address", address);
        rp.addParam("city", city);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/mod"), rp, listener, requestCode);
    }

    /**
     * 重大风险公示：按作业范围、作业单元查询风险评估
     */
    public void sysRiskAssQuery(String orgId, String userId, String deptSn, String jobRangeName, String jobUnitName, String orderNum, String jobRangeSn, String jobUnitSn, String type, String admin, HttpListener listener, int requestCode) {
        // Ten string filters, admin and type included, passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("deptSn", deptSn);
        rp.addParam("jobRangeName", jobRangeName);
        rp.addParam("jobUnitName", jobUnitName);
        rp.addParam("orderNum", orderNum);
        rp.addParam("jobRangeSn", jobRangeSn);
        rp.addParam("jobUnitSn", jobUnitSn);
        rp.addParam("type", type);
        rp.addParam("admin", admin);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/riskAss/query"), rp, listener, requestCode);
    }

    /**
     * 驾驶员绑定的车辆（rows 为车辆）
     */
    public void findBindVehicles(String orgId, String userId, HttpListener listener, int requestCode) {
        // Two ids only, passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehicleUser/queryBindVehicles"), rp, listener, requestCode);
    }

    /**
     * 车辆三检确认：检查地点、五张照片、签名
     */
    public void getUserVehTeExamSure(int sn, int eTimeMark, String examAddress, String photoUrl1, String photoUrl2,
                                     String photoUrl3, String photoUrl4, String photoUrl5, String signPicUrl,
                                     String examerSignPicUrl, String otlSn, String cargoUserId, String cargoSignPicUrl,
                                     HttpListener listener, int requestCode) {
        // sn and eTimeMark are ints; the five photos and three signatures are strings added on
        // every call, otlSn included.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("eTimeMark", eTimeMark + "");
        rp.addParam("examAddress", examAddress);
        rp.addParam("photoUrl1", photoUrl1);
        rp.addParam("photoUrl2", photoUrl2);
        rp.addParam("photoUrl3", photoUrl3);
        rp.addParam("photoUrl4", photoUrl4);
        rp.addParam("photoUrl5", photoUrl5);
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("examerSignPicUrl", examerSignPicUrl);
        rp.addParam("otlSn", otlSn);
        rp.addParam("cargoUserId", cargoUserId);
        rp.addParam("cargoSignPicUrl", cargoSignPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/modSure"), rp, listener, requestCode);
    }

    /**
     * 车辆维修记录（按车辆）
     */
    public void getMainCourse(String vid, HttpListener listener, int requestCode) {
        // A single key, vid, in lower case unlike the vId used by the inspection calls.
        RequestParams rp = new RequestParams();
        rp.addParam("vid", vid);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehMaintain/query"), rp, listener, requestCode);
    }

    /**
     * 新增车辆维修记录（data 为记录的 sn）
     */
    public void getMainCourseSure(String vid, String maintDate, float mileage, String repairUnit, String certNo,
                                  String userId, HttpListener listener, int requestCode) {
        // mileage is a float, so 12345.6f is sent as "12345.6"; the dates and names pass through
        // as given.
        RequestParams rp = new RequestParams();
        rp.addParam("vid", vid);
        rp.addParam("maintDate", maintDate);
        rp.addParam("mileage", mileage + "");
        rp.addParam("repairUnit", repairUnit);
        rp.addParam("certNo", certNo);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehMaintain/add"), rp, listener, requestCode);
    }

    /**
     * 车辆二级维护记录（maintLevel 2）
     */
    public void getTwoMainCourse(String vid, int maintLevel, HttpListener listener, int requestCode) {
        // maintLevel is an int, so level 2 goes out as "2".
        RequestParams rp = new RequestParams();
        rp.addParam("vid", vid);
        rp.addParam("maintLevel", maintLevel + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehTwoMaintain/query"), rp, listener, requestCode);
    }

    /**
     * 新增车辆二级维护记录（data 为记录的 sn）
     */
    public void getTwoMainCourseSure(String vid, String plateNo, String orgId, String orgName, String maintDate,
                                     String nextMaintDate, float mileage, int maintLevel, String companyName,
                                     String line, String userId, HttpListener listener, int requestCode) {
        // mileage is a float and maintLevel an int; the other nine values are strings.
        RequestParams rp = new RequestParams();
        rp.addParam("vid", vid);
        rp.addParam("plateNo", plateNo);
        rp.addParam("orgId", orgId);
        rp.addParam("orgName", orgName);
        rp.addParam("maintDate", maintDate);
        rp.addParam("nextMaintDate", nextMaintDate);
        rp.addParam("mileage", mileage + "");
        rp.addParam("maintLevel", maintLevel + "");
        rp.addParam("companyName", companyName);
        rp.addParam("line", line);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehTwoMaintain/add"), rp, listener, requestCode);
    }

    /**
     * 维护记录的照片（photoType 9 维护照片，10 维修照片，13 合格证照片；photoUrls 以 @ 分隔）
     */
    public void getTwoMaintwophoto(String vid, int photoType, int vmId, String photoUrls, HttpListener listener, int requestCode) {
        // photoType and vmId are ints; photoUrls is one string holding several addresses.
        RequestParams rp = new RequestParams();
        rp.addParam("vid", vid);
        rp.addParam("photoType", photoType + "");
        rp.addParam("vmId", vmId + "");
        rp.addParam("photoUrls", photoUrls);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehMaintainPhoto/add"), rp, listener, requestCode);
    }

    /**
     * 车辆绑定的驾驶员
     */
    public void findUserByVOrg(String vid, String plateNo, String orgId, String userType, HttpListener listener, int requestCode) {
        // Four string filters, vid in lower case as in the maintenance calls.
        RequestParams rp = new RequestParams();
        rp.addParam("vid", vid);
        rp.addParam("plateNo", plateNo);
        rp.addParam("orgId", orgId);
        rp.addParam("userType", userType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehicleUser/query"), rp, listener, requestCode);
    }

    /**
     * 机构字典的一级名称（dataTypeName 如 "维修项"）
     */
    public void orgDataDictQueryL1(String orgId, String dataTypeName, HttpListener listener, int requestCode) {
        // Two strings; the names returned feed the dataNameL1 argument of orgDataDictQuery.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("dataTypeName", dataTypeName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/orgDataDictL1/query"), rp, listener, requestCode);
    }

    /**
     * 机构字典的条目，按一级名称分组（data 为 一级名称 → 条目数组）
     */
    public void orgDataDictQuery(String orgId, String dataTypeName, String dataNameL1, HttpListener listener, int requestCode) {
        // dataNameL1 narrows the groups to one first-level name from orgDataDictQueryL1.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("dataTypeName", dataTypeName);
        rp.addParam("dataNameL1", dataNameL1);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/orgDataDict/queryGroup"), rp, listener, requestCode);
    }

    /**
     * 维修记录添加维修项（data 为添加的维修项）
     */
    public void userRepairItemAdd(String urSn, String orgDataDsn, HttpListener listener, int requestCode) {
        // urSn names the repair record and orgDataDsn the dictionary entry to add.
        RequestParams rp = new RequestParams();
        rp.addParam("urSn", urSn);
        rp.addParam("orgDataDsn", orgDataDsn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userRepairItem/add"), rp, listener, requestCode);
    }

    /**
     * 维修记录删除维修项
     */
    public void userRepairItemDel(String sn, HttpListener listener, int requestCode) {
        // Deletes one item row by sn.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userRepairItem/del"), rp, listener, requestCode);
    }

    /**
     * 机构的车辆维修种类（树：一级种类的 children 为二级种类；dataName 按名称查一级种类）
     */
    public void orgDataDictQueryVehDict(String orgId, String dataType, String dataName, HttpListener listener, int requestCode) {
        // Three strings; dataName, when given, narrows the tree to matching first-level kinds.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("dataType", dataType);
        rp.addParam("dataName", dataName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/orgVehDict/queryTree"), rp, listener, requestCode);
    }

    /**
     * 新增维修种类（parentId 为 0 时是一级种类）
     */
    public void orgDataDictAddDict(String parentId, String orgId, String dataType, String dataName, HttpListener listener, int requestCode) {
        // parentId is a String, so a first-level kind is requested with the text "0".
        RequestParams rp = new RequestParams();
        rp.addParam("parentId", parentId);
        rp.addParam("orgId", orgId);
        rp.addParam("dataType", dataType);
        rp.addParam("dataName", dataName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/orgVehDict/add"), rp, listener, requestCode);
    }

    /**
     * 修改维修种类名称
     */
    public void orgDataDictEditDict(String sn, String dataName, HttpListener listener, int requestCode) {
        // Renames one kind by sn.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("dataName", dataName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/orgVehDict/mod"), rp, listener, requestCode);
    }

    /**
     * 删除维修种类
     */
    public void orgDataDictDelDict(String sn, HttpListener listener, int requestCode) {
        // Deletes one kind by sn.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/orgVehDict/del"), rp, listener, requestCode);
    }

    /**
     * 机构的一级维修种类
     */
    public void userRepairQueryL1(String orgId, HttpListener listener, int requestCode) {
        // A single key, orgId; the returned sn values serve as parSn for userRepairOrgDictItem.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/orgVehDict/queryL1"), rp, listener, requestCode);
    }

    /**
     * 一级种类下的维修项：直属的维修项（有 oriSn），和二级种类（children 为其维修项）
     */
    public void userRepairOrgDictItem(String orgId, String parSn, HttpListener listener, int requestCode) {
        // parSn picks the first-level kind whose items are listed.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("parSn", parSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/repairItem/queryOrgDict"), rp, listener, requestCode);
    }

    /**
     * 新增维修项（parSn 为所属种类）
     */
    public void repairItemAddItem(String parSn, String orgId, String itemName, String repairHour, String amount,
                                  String itemDesc, HttpListener listener, int requestCode) {
        // Six strings, repairHour and amount included, so both numbers go out as typed.
        RequestParams rp = new RequestParams();
        rp.addParam("parSn", parSn);
        rp.addParam("orgId", orgId);
        rp.addParam("itemName", itemName);
        rp.addParam("repairHour", repairHour);
        rp.addParam("amount", amount);
        rp.addParam("itemDesc", itemDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/repairItem/add"), rp, listener, requestCode);
    }

    /**
     * 修改维修项
     */
    public void repairItemEditItem(String sn, String itemName, String repairHour, String amount, String itemDesc,
                                   HttpListener listener, int requestCode) {
        // Names the item by sn and sends the same four fields as repairItemAddItem.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("itemName", itemName);
        rp.addParam("repairHour", repairHour);
        rp.addParam("amount", amount);
        rp.addParam("itemDesc", itemDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/repairItem/mod"), rp, listener, requestCode);
    }

    /**
     * 删除维修项
     */
    public void repairItemDelItem(String sn, HttpListener listener, int requestCode) {
        // Deletes one item by sn.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/repairItem/del"), rp, listener, requestCode);
    }

    /**
     * 提交出车检查某一阶段：地点、照片、签名、载重、起止地点、天气
     */
    public void modifyDangerDriverLog(String sn, String eTimeMark, String examAddress, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String signPicUrl, String scSignPicUrl, String extraParam, String approvedLoad, String actualLoad, String fromAddr, String toAddr, String midwayStop, String weather, HttpListener listener, int requestCode) {
        // Seventeen strings, sn and eTimeMark included, with photo, signature and load fields
        // added on every call; extraParam passes through unparsed.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("eTimeMark", eTimeMark);
        rp.addParam("examAddress", examAddress);
        rp.addParam("photoUrl1", photoUrl1);
        rp.addParam("photoUrl2", photoUrl2);
        rp.addParam("photoUrl3", photoUrl3);
        rp.addParam("photoUrl4", photoUrl4);
        rp.addParam("photoUrl5", photoUrl5);
        rp.addParam("signPicUrl", signPicUrl);
        rp.addParam("scSignPicUrl", scSignPicUrl);
        rp.addParam("extraParam", extraParam);
        rp.addParam("approvedLoad", approvedLoad);
        rp.addParam("actualLoad", actualLoad);
        rp.addParam("fromAddr", fromAddr);
        rp.addParam("toAddr", toAddr);
        rp.addParam("midwayStop", midwayStop);
        rp.addParam("weather", weather);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/modStage"), rp, listener, requestCode);
    }

    /**
     * 添加一条行车记录
     */
    public void addVteDRec(String uvteSn, String startDate, String userName, String actualLoad, String fromAddr, String stopDate, String toAddr, String stopTime, HttpListener listener, int requestCode) {
        // Eight strings; the start and stop dates go out as given.
        RequestParams rp = new RequestParams();
        rp.addParam("uvteSn", uvteSn);
        rp.addParam("startDate", startDate);
        rp.addParam("userName", userName);
        rp.addParam("actualLoad", actualLoad);
        rp.addParam("fromAddr", fromAddr);
        rp.addParam("stopDate", stopDate);
        rp.addParam("toAddr", toAddr);
        rp.addParam("stopTime", stopTime);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userVteDRec/add"), rp, listener, requestCode);
    }

    /**
     * 修改一条行车记录
     */
    public void modifyVteDRec(String sn, String startDate, String userName, String actualLoad, String fromAddr, String stopDate, String toAddr, String stopTime, HttpListener listener, int requestCode) {
        // Same fields as addVteDRec with sn replacing uvteSn.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("startDate", startDate);
        rp.addParam("userName", userName);
        rp.addParam("actualLoad", actualLoad);
        rp.addParam("fromAddr", fromAddr);
        rp.addParam("stopDate", stopDate);
        rp.addParam("toAddr", toAddr);
        rp.addParam("stopTime", stopTime);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userVteDRec/mod"), rp, listener, requestCode);
    }

    /**
     * 删除一条行车记录
     */
    public void delVteDRec(String sn, HttpListener listener, int requestCode) {
        // Deletes one entry by sn.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userVteDRec/del"), rp, listener, requestCode);
    }

    /**
     * 检查项的是/否结果
     */
    public void getUserVehTeExam(int sn, int passMark, String inputMark, HttpListener listener, int requestCode) {
        // sn and passMark are ints; inputMark is a String passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("passMark", passMark + "");
        rp.addParam("inputMark", inputMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeeItem/modPassMark"), rp, listener, requestCode);
    }

    /**
     * 检查项的填写内容
     */
    public void getUserVehTeExamDesc(int sn, String inputDesc, HttpListener listener, int requestCode) {
        // sn is converted; inputDesc is free text sent as given.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("inputDesc", inputDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeeItem/modInputDesc"), rp, listener, requestCode);
    }

    /**
     * 一类检查项全部设为通过
     */
    public void vehUserVehItemModBatchPassMark(String uvteSn, String examItemType, HttpListener listener, int requestCode) {
        // uvteSn is a String here; every item of examItemType in that record is set at once.
        RequestParams rp = new RequestParams();
        rp.addParam("uvteSn", uvteSn);
        rp.addParam("examItemType", examItemType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeeItem/modBatchPassMark"), rp, listener, requestCode);
    }

    /**
     * 积分记录：用户的积分明细（rows 为 userPoint 项）
     */
    public void userPointQuery(String userId, HttpListener listener, int requestCode) {
        // A single key, userId.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("user/userPoint/queryByUser"), rp, listener, requestCode);
    }

    /**
     * 行车日志详情（行车中页面）
     */
    public void userLoopholeExamFindBySnForDriveLog(int sn, HttpListener listener, int requestCode) {
        // sn is appended to the path, so 42 asks for
        // vehicle/userLoopholeExam/findBySnForDriveLog/42, and the RequestParams stays empty; no
        // other call here puts a value in the path.
        RequestParams rp = new RequestParams();
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/findBySnForDriveLog/" + sn), rp, listener, requestCode);
    }

    /**
     * 按名称查机构的维修项（分页）
     */
    public void sysRepairItemFindByFilter(String orgId, String itemName, String firstIndex, String pageSize,
                                          HttpListener listener, int requestCode) {
        // firstIndex and pageSize are Strings here, so paging values go out as given text.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("itemName", itemName);
        rp.addParam("firstIndex", firstIndex);
        rp.addParam("pageSize", pageSize);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/repairItem/query"), rp, listener, requestCode);
    }

    /**
     * 维修记录添加机构维修项（data 为添加的维修项）
     */
    public void userRepairAddItem(String urSn, String riSn, HttpListener listener, int requestCode) {
        // Like userRepairItemAdd but keyed by riSn, an organisation repair item, on the addItem
        // path.
        RequestParams rp = new RequestParams();
        rp.addParam("urSn", urSn);
        rp.addParam("riSn", riSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userRepairItem/addItem"), rp, listener, requestCode);
    }

    // the three-check record list, its delete, and a check item added to a record

    /**
     * 车辆三检记录列表（当月、按人名/车牌/部门筛选）
     */
    public void getThreeVehiclesCourse(String examType, String orgId, String userId, String userName, String plateNo, String spotCheckMark, String beginTime, String endTime, int firstIndex, int pageSize, String departName, HttpListener listener, int requestCode) {
        // examType and spotCheckMark are strings, paging ints; the time bounds pass through.
        RequestParams rp = new RequestParams();
        rp.addParam("examType", examType);
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("userName", userName);
        rp.addParam("plateNo", plateNo);
        rp.addParam("spotCheckMark", spotCheckMark);
        rp.addParam("beginTime", beginTime);
        rp.addParam("endTime", endTime);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        rp.addParam("departName", departName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/query"), rp, listener, requestCode);
    }

    /**
     * 删除一条车辆三检记录
     */
    public void getdeletThreeVehiclesCourse(int sn, HttpListener listener, int requestCode) {
        // Deletes one record by its int sn.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/del"), rp, listener, requestCode);
    }

    /**
     * 给一条三检记录添加检查项
     */
    public void vehicleUserVehAddVehItem(String uvteSn, String examItemType, String examItem, HttpListener listener, int requestCode) {
        // Three strings; the new item belongs to record uvteSn.
        RequestParams rp = new RequestParams();
        rp.addParam("uvteSn", uvteSn);
        rp.addParam("examItemType", examItemType);
        rp.addParam("examItem", examItem);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeeItem/addVehItem"), rp, listener, requestCode);
    }

    /**
     * 双重预防课程学习记录：保存（finishMark 0）或提交（finishMark 1）
     */
    public void courseUserCourseAddForRisk(String utcSn, String sracSn, String userId, String orgId, String tcSn, String readLength, String finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        // The argument utcSn travels under the key sn; readLength and finishMark are strings here,
        // unlike the int forms of the other savers.
        rp.addParam("sn", utcSn);
        rp.addParam("sracSn", sracSn);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("tcSn", tcSn);
        rp.addParam("readLength", readLength);
        rp.addParam("finishMark", finishMark);
        // Serialised by fastjson as in getSureSpeciedcourse, so an empty list goes out as "[]".
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userRiskCourse/saveForRisk"), rp, listener, requestCode);
    }

    /**
     * 已学过的专项课程重新学习后提交
     */
    public void getSureReCosrseAndLearn1(String userId, int learnsn, int sn, double readLength, int minPer, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        // learnsn is sent as utchSn and sn as sn; readLength is a double, so 45 goes out as
        // "45.0".
        rp.addParam("utchSn", learnsn + "");
        rp.addParam("sn", sn + "");
        rp.addParam("readLength", readLength + "");
        rp.addParam("minPer", minPer + "");
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/saveAgain"), rp, listener, requestCode);
    }

    /**
     * 企业管理人员课程学习记录：保存（finishMark 0）或提交（finishMark 1）
     */
    public void getSureBussinessCosrseAndLearn(int sn, String userId, int utchSn, int tcSn, int atcSn, double readLength, int finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        // Six ints and a double go out as text; the photo list is serialised to a JSON array.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("userId", userId);
        rp.addParam("utchSn", utchSn + "");
        rp.addParam("tcSn", tcSn + "");
        rp.addParam("atcSn", atcSn + "");
        rp.addParam("readLength", readLength + "");
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/saveForAdmin"), rp, listener, requestCode);
    }

    // ---- vehicle repair records: records, their items, repairers, signatures and fees ----

    /**
     * 车辆维修记录列表（按时间段、司机、车牌、维修项、审核状态筛选；finishMark -1 为全部）
     */
    public void userRepairQuery(String orgId, String userId, String userName, String plateNo, String repairItem, String beginTime, String endTime, String repairMark, String finishMark, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // finishMark and repairMark are strings, so "-1" is passed as text; paging is converted.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("userName", userName);
        rp.addParam("plateNo", plateNo);
        rp.addParam("repairItem", repairItem);
        rp.addParam("beginTime", beginTime);
        rp.addParam("endTime", endTime);
        rp.addParam("repairMark", repairMark);
        rp.addParam("finishMark", finishMark);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepair/query"), rp, listener, requestCode);
    }

    /**
     * 新增车辆维修记录（data 为新记录的 sn）
     */
    public void userRepairAdd(String orgId, String userId, String plateNo, String repairUserId, String repairYmd, String repairDesc, HttpListener listener, int requestCode) {
        // Six strings; repairYmd goes out as given date text.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("repairUserId", repairUserId);
        rp.addParam("repairYmd", repairYmd);
        rp.addParam("repairDesc", repairDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepair/add"), rp, listener, requestCode);
    }

    /**
     * 修改车辆维修记录
     */
    public void userRepairMod(String sn, String plateNo, String repairUserId, String repairYmd, String repairDesc, HttpListener listener, int requestCode) {
        // Same fields as userRepairAdd minus orgId and userId, with sn naming the record.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("plateNo", plateNo);
        rp.addParam("repairUserId", repairUserId);
        rp.addParam("repairYmd", repairYmd);
        rp.addParam("repairDesc", repairDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepair/mod"), rp, listener, requestCode);
    }

    /**
     * 统计维修记录的合计工时和合计费用
     */
    public void userRepairStatTotal(String sn, HttpListener listener, int requestCode) {
        // A single sn key; the totals come back in the reply.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepair/statTotal"), rp, listener, requestCode);
    }

    /**
     * 修改维修记录的完成状态（finishMark 1 完成，待审核）
     */
    public void userRepairFinish(String sn, String finishMark, HttpListener listener, int requestCode) {
        // finishMark is a String passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("finishMark", finishMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepair/modFinish"), rp, listener, requestCode);
    }

    /**
     * 审核维修记录（审核人 checkUserId）
     */
    public void userRepairCheck(String sn, String checkUserId, HttpListener listener, int requestCode) {
        // sn and checkUserId, both strings passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("checkUserId", checkUserId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepair/modCheck"), rp, listener, requestCode);
    }

    /**
     * 修改维修记录的驾驶员签名
     */
    public void userRepairModSign(String sn, String signPicUrl, HttpListener listener, int requestCode) {
        // The signature address replaces the one on record sn.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepair/modSign"), rp, listener, requestCode);
    }

    /**
     * 修改维修项的实际工时
     */
    public void userRepairItemModActualHour(String sn, String actualHour, HttpListener listener, int requestCode) {
        // actualHour is a String, so hours go out as typed.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("actualHour", actualHour);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItem/modActualHour"), rp, listener, requestCode);
    }

    /**
     * 修改维修项的加急标记（1 加急）
     */
    public void userRepairItemModUrgentMark(String sn, String urgentMark, HttpListener listener, int requestCode) {
        // urgentMark is a String, so the flag is passed as text.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("urgentMark", urgentMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItem/modUrgentMark"), rp, listener, requestCode);
    }

    /**
     * 修改维修项的夜班标记（1 夜班）
     */
    public void userRepairModNightMark(String sn, String nightMark, HttpListener listener, int requestCode) {
        // nightMark is a String sent to the userRepairItem path like the other item flags.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("nightMark", nightMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItem/modNightMark"), rp, listener, requestCode);
    }

    /**
     * 修改维修项的备注
     */
    public void sysUserRepairItemUpdateDesc(String sn, String comments, HttpListener listener, int requestCode) {
        // comments is free text passed unchanged.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("comments", comments);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItem/updateDesc"), rp, listener, requestCode);
    }

    /**
     * 修改维修项的实际费用
     */
    public void sysUserRepairItemModAmount(String sn, String actualAmount, HttpListener listener, int requestCode) {
        // actualAmount is a String, so the sum goes out as typed.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("actualAmount", actualAmount);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItem/modAmount"), rp, listener, requestCode);
    }

    /**
     * 修改维修项的图片和视频
     */
    public void sysRepairItemModPic(String sn, String vedioUrl, String picUrl1, String picUrl2, String picUrl3, HttpListener listener, int requestCode) {
        // The key vedioUrl is spelled exactly as written; the three picture slots are added on
        // every call.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("vedioUrl", vedioUrl);
        rp.addParam("picUrl1", picUrl1);
        rp.addParam("picUrl2", picUrl2);
        rp.addParam("picUrl3", picUrl3);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItem/modPic"), rp, listener, requestCode);
    }

    /**
     * 查询维修项的图片和视频
     */
    public void sysRepairItemFindPic(String sn, HttpListener listener, int requestCode) {
        // A single sn key.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItem/findPic"), rp, listener, requestCode);
    }

    /**
     * 维修项添加维修人员
     */
    public void userRepairItemUserAdd(String urSn, String uriSn, String userId, HttpListener listener, int requestCode) {
        // urSn names the record and uriSn the item the repairer joins.
        RequestParams rp = new RequestParams();
        rp.addParam("urSn", urSn);
        rp.addParam("uriSn", uriSn);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItemUser/add"), rp, listener, requestCode);
    }

    /**
     * 维修项删除维修人员
     */
    public void userRepairItemUserDel(String sn, String urSn, String uriSn, HttpListener listener, int requestCode) {
        // Sends the row sn together with urSn and uriSn.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("urSn", urSn);
        rp.addParam("uriSn", uriSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItemUser/del"), rp, listener, requestCode);
    }

    /**
     * 修改维修人员在维修记录上的签名
     */
    public void userRepairItemUserModSign(String urSn, String userId, String signPicUrl, HttpListener listener, int requestCode) {
        // The repairer's signature for record urSn, identified by userId.
        RequestParams rp = new RequestParams();
        rp.addParam("urSn", urSn);
        rp.addParam("userId", userId);
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItemUser/modSign"), rp, listener, requestCode);
    }

    /**
     * 修改维修人员分得的工时和费用
     */
    public void userRepairModAmount(String sn, double indvHour, double indvAmount, HttpListener listener, int requestCode) {
        // indvHour and indvAmount are doubles, so 2 hours go out as "2.0" and 150.5 as "150.5".
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("indvHour", indvHour + "");
        rp.addParam("indvAmount", indvAmount + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRepairItemUser/modAmount"), rp, listener, requestCode);
    }

    /**
     * 事故培训课程学习记录：保存（finishMark 0）或提交（finishMark 1）
     */
    public void getSureAccidentTraining(String userId, String orgId, int tcSn, int otcSn, int sn, double readLength, int finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        // Four ints and a double go out as text; the photo list is serialised to a JSON array.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("tcSn", tcSn + "");
        rp.addParam("otcSn", otcSn + "");
        rp.addParam("sn", sn + "");
        rp.addParam("readLength", readLength + "");
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userAtc/save"), rp, listener, requestCode);
    }

    /**
     * 课程学习记录：保存（finishMark 0）或提交（finishMark 1）
     */
    public void getSureCosrseAndLearn1(int type, String userId, String orgId, int tcSn, int utchSn, int minPer, double readLength, int finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        // type, tcSn, utchSn, minPer and finishMark are ints converted to text; readLength uses
        // Java's double text.
        RequestParams rp = new RequestParams();
        rp.addParam("type", type + "");
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("tcSn", tcSn + "");
        rp.addParam("utchSn", utchSn + "");
        rp.addParam("minPer", minPer + "");
        rp.addParam("readLength", readLength + "");
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/saveCourse"), rp, listener, requestCode);
    }

    /**
     * 事故培训课程列表
     */
    public void getAccidentTrainingCourses(String userId, String orgId, HttpListener listener, int requestCode) {
        // Two ids only.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userAtc/query"), rp, listener, requestCode);
    }

    // ---- daily, pre-job and violation training exams ----

    /**
     * 日常/岗前/违章培训的试卷记录（待考与已考）；违章培训以 uvtSn 查询
     */
    public void getDailyTrainingDaikaoAndHave(String userId, String orgId, int qpSn, int utchSn, String uvtSn, int qpType, int paperType, String sortMark, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // uvtSn is a String while qpSn, utchSn, qpType, paperType and paging are ints; sortMark
        // passes through.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("qpSn", qpSn + "");
        rp.addParam("utchSn", utchSn + "");
        rp.addParam("uvtSn", uvtSn);
        rp.addParam("qpType", qpType + "");
        rp.addParam("paperType", paperType + "");
        rp.addParam("sortMark", sortMark);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/queryForTrain"), rp, listener, requestCode);
    }

    /**
     * 日常培训申请考试，data 为新考试记录的 sn
     */
    public void getApplyDailyTraining(String userId, String orgId, int qpSn, int utchSn, HttpListener listener, int requestCode) {
        // qpSn and utchSn are ints converted to text.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("qpSn", qpSn + "");
        rp.addParam("utchSn", utchSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/applyForDaily"), rp, listener, requestCode);
    }

    /**
     * 岗前培训申请考试，data 为新考试记录（sn、qpSn）
     */
    public void getApplyPrejobTraining(String userId, String orgId, int utchSn, HttpListener listener, int requestCode) {
        // utchSn is the one converted value.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("utchSn", utchSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/applyForPrejob"), rp, listener, requestCode);
    }

    /**
     * 违章培训申请考试，data 为新考试记录的 sn
     */
    public void applyVt(String userId, String orgId, String adId, String qpSn, String uvtSn, HttpListener listener, int requestCode) {
        // All five values are strings, qpSn included, unlike getApplyDailyTraining.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("adId", adId);
        rp.addParam("qpSn", qpSn);
        rp.addParam("uvtSn", uvtSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/applyForVt"), rp, listener, requestCode);
    }

    /**
     * 一次考试记录（含 qptId）
     */
    public void findUserQp(int sn, HttpListener listener, int requestCode) {
        // A single int key.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/findBySn"), rp, listener, requestCode);
    }

    // ---- violation training ----

    /**
     * 违章培训价格（vtPirce）与企业余额（balance）
     */
    public void getUserViolationtraining(String orgId, String userId, HttpListener listener, int requestCode) {
        // Two ids only.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/vtPrice/findForUser"), rp, listener, requestCode);
    }

    /**
     * 企业可申请的违章培训种类
     */
    public void getIllegalTypeData(String orgId, String ftId, int useMark, HttpListener listener, int requestCode) {
        // useMark is an int converted to text.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("ftId", ftId);
        rp.addParam("useMark", useMark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/violationTrainingType/query"), rp, listener, requestCode);
    }

    /**
     * 会员免费申请违章培训
     */
    public void userViolationTrainingAdd(String userId, String orgId, String plateNo, int vttSn, HttpListener listener, int requestCode) {
        // vttSn is an int naming the training type chosen from getIllegalTypeData.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("vttSn", vttSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userViolationTraining/addForVip"), rp, listener, requestCode);
    }

    /**
     * 违章培训下单（sn 为已有的违章培训记录时改该记录，否则按 vttSn、plateNo 新建）
     */
    public void appCourseBuyPreForUvt(String userId, String orgId, int buyType, String payType, float fee, String phoneSign, String appId, String adId, String sn, String vttSn, String plateNo, HttpListener listener, int requestCode) {
        // buyType is an int and fee a float, so 0f goes out as "0.0"; sn, vttSn and plateNo are
        // strings passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("buyType", buyType + "");
        rp.addParam("payType", payType);
        rp.addParam("fee", fee + "");
        rp.addParam("phoneSign", phoneSign);
        rp.addParam("appId", appId);
        rp.addParam("adId", adId);
        rp.addParam("sn", sn);
        rp.addParam("vttSn", vttSn);
        rp.addParam("plateNo", plateNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userViolationTraining/saveForBuy"), rp, listener, requestCode);
    }

    /**
     * 按失信记录申请信用修复培训
     */
    public void vioTrainApplyByDiscreditId(String orgId, String userId, String plateNo, String vttSn, String depName, String discreditType, String discreditId, String discreditContent, HttpListener listener, int requestCode) {
        // Eight strings taken from one dishonest-conduct record and the chosen training type.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("vttSn", vttSn);
        rp.addParam("depName", depName);
        rp.addParam("discreditType", discreditType);
        rp.addParam("discreditId", discreditId);
        rp.addParam("discreditContent", discreditContent);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userViolationTraining/applyByDiscreditId"), rp, listener, requestCode);
    }

    /**
     * 按记分教育记录申请信用修复培训
     */
    public void vioTrainApplyByScoreEducId(String orgId, String userId, String plateNo, String vttSn, String scoreEducId, HttpListener listener, int requestCode) {
        // Like vioTrainApplyByDiscreditId, but one scoreEducId replaces the four discredit fields.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("vttSn", vttSn);
        rp.addParam("scoreEducId", scoreEducId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userViolationTraining/applyByScoreEducId"), rp, listener, requestCode);
    }

    /**
     * 岗前培训课程学习记录：保存（finishMark 0）或提交（finishMark 1）
     */
    public void getSureJobcourse(int utchSn, int utcSn, String userId, String orgId, int tcSn, int otcSn, double readLength, int finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        // The argument utcSn travels under sn while utchSn keeps its own key.
        rp.addParam("sn", utcSn + "");
        rp.addParam("utchSn", utchSn + "");
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("tcSn", tcSn + "");
        rp.addParam("otcSn", otcSn + "");
        rp.addParam("readLength", readLength + "");
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/saveForJob"), rp, listener, requestCode);
    }

    /**
     * 自主学习课程学习记录：保存（finishMark 0）或提交（finishMark 1）
     */
    public void getSureCosrseaddForCustom(int sn, String userId, int tcSn, int otcSn, double readLength, int finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        // Four ints and a double go out as text; the photo list is serialised to a JSON array.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("userId", userId);
        rp.addParam("tcSn", tcSn + "");
        rp.addParam("otcSn", otcSn + "");
        rp.addParam("readLength", readLength + "");
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userCustomTc/saveForCustom"), rp, listener, requestCode);
    }

    /**
     * 自主学习课程列表
     */
    public void getCustomCourses(String userId, String orgId, int ftId, HttpListener listener, int requestCode) {
        // ftId is an int here, converted to text.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("ftId", ftId + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userCustomTc/query"), rp, listener, requestCode);
    }

    /**
     * 用户的违章培训记录
     */
    public void getIllegalData(String adId, String orgId, String userId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Paging ints converted, ids passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userViolationTraining/query"), rp, listener, requestCode);
    }

    /**
     * 按失信记录或记分教育记录查询信用修复培训
     */
    public void vioTrainFindById(String discreditId, String scoreEducId, HttpListener listener, int requestCode) {
        // Both ids are sent; the one not in use goes as the caller's null or empty value.
        RequestParams rp = new RequestParams();
        rp.addParam("discreditId", discreditId);
        rp.addParam("scoreEducId", scoreEducId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userViolationTraining/queryById"), rp, listener, requestCode);
    }

    /**
     * 违章培训的附加课程
     */
    public void getIllegalAdditionData(int uvtSn, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // uvtSn and paging are ints.
        RequestParams rp = new RequestParams();
        rp.addParam("uvtSn", uvtSn + "");
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userVtAddCourse/query"), rp, listener, requestCode);
    }

    /**
     * 从业人员记分教育记录
     */
    public void queryScoreEducList(String userId, String orgId, String idcNo, HttpListener listener, int requestCode) {
        // Three strings, the ID number included.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("credit/pracScoreEduc/query"), rp, listener, requestCode);
    }

    /**
     * 违章培训课程学习时长：保存（finishMark 0）或提交（finishMark 1）
     */
    public void userViolationTCourseFinish(int sn, double havedLength, int finishMark, HttpListener listener, int requestCode) {
        // havedLength is a double, so 300 goes out as "300.0"; sn and finishMark are ints.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("havedLength", havedLength + "");
        rp.addParam("finishMark", finishMark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userViolationTCourse/saveFinish"), rp, listener, requestCode);
    }

    /**
     * 问卷调查的题目
     */
    public void getQuestionInvestigation(String userId, int relSn, HttpListener listener, int requestCode) {
        // relSn is an int converted to text.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("relSn", relSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQnItem/query"), rp, listener, requestCode);
    }

    /**
     * 问卷调查：保存一题的选项
     */
    public void modQuestionInvestigationOption(int sn, String userOption, HttpListener listener, int requestCode) {
        // sn is converted; userOption is sent as given text.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("userOption", userOption);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQnItem/modUserOption"), rp, listener, requestCode);
    }

    /**
     * 专项学习计划课程学习记录：保存（isEnd 0）或提交（isEnd 1）
     */
    public void getSureCosrseAndLearn(int sn, String userId, String orgId, int tcSn, int otcSn, int utchSn, double readLength, Integer finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        // sn, tcSn, otcSn and utchSn are ints; readLength uses Java's double text and the photos
        // go out as a JSON array.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("tcSn", tcSn + "");
        rp.addParam("otcSn", otcSn + "");
        rp.addParam("utchSn", utchSn + "");
        rp.addParam("readLength", readLength + "");
        // finishMark is an Integer, so a null value turns into the text "null" here rather than
        // failing.
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/saveForPlan"), rp, listener, requestCode);
    }

    /**
     * 新增安全例检记录：按所选表单（lefSn）生成检查记录及其检查项，data 为新记录 sn
     */
    public void getMoreThreeSecionCourse(String adId, String userId, String orgId, int lefSn, String formName, HttpListener listener, int requestCode) {
        // lefSn is the one converted value; formName passes through with the ids.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("lefSn", lefSn + "");
        rp.addParam("formName", formName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/addForSection"), rp, listener, requestCode);
    }

    /**
     * 删除检查项的第 imgNo 张照片（oprType 同上传照片时的类型）
     */
    public void vehTeeExamDelImg(String imgNo, String sn, String oprType, HttpListener listener, int requestCode) {
        // All three values are strings, imgNo included, so photo 2 is named by the text "2".
        RequestParams rp = new RequestParams();
        rp.addParam("imgNo", imgNo);
        rp.addParam("sn", sn);
        rp.addParam("oprType", oprType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("app/vehTeeExam/delImg"), rp, listener, requestCode);
    }

    // ---------------------------------------------------------------- double prevention

    /**
     * 双重预防：用户已阅读签名记录（线路、时间段）
     */
    public void sysRiskUserQuery(String userId, String orgId, String otlSn, String beginTime, String endTime, HttpListener listener, int requestCode) {
        // Five strings, the time bounds passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("otlSn", otlSn);
        rp.addParam("beginTime", beginTime);
        rp.addParam("endTime", endTime);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/riskUser/query"), rp, listener, requestCode);
    }

    /**
     * 双重预防：提交已阅读签名
     */
    public void sysRiskUserAdd(String userId, String orgId, String signPicUrl, HttpListener listener, int requestCode) {
        // Three strings; the signature is referred to by its address only.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/riskUser/add"), rp, listener, requestCode);
    }

    /**
     * 双重预防：线路的危险源风险警示和控制措施
     */
    public void sysRiskAssQueryByLine2(String orgId, int otlSn, String examType, HttpListener listener, int requestCode) {
        // otlSn is an int converted to text; examType stays a String.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("otlSn", otlSn + "");
        rp.addParam("examType", examType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/riskAss/queryByLine2"), rp, listener, requestCode);
    }

    /**
     * 运输线路查询
     */
    public void sysTransitLineQuery(String orgId, String userId, String mark, String otlSn, HttpListener listener, int requestCode) {
        // Four strings, otlSn included, unlike sysRiskAssQueryByLine2 where it is an int.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("mark", mark);
        rp.addParam("otlSn", otlSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/transitLine/query"), rp, listener, requestCode);
    }

    /**
     * 机构的信息告知书
     */
    public void sysInformQuery(String orgId, HttpListener listener, int requestCode) {
        // A single key, orgId.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/inform/find"), rp, listener, requestCode);
    }

    /**
     * 选车后新建出车检查（三检 examType 1，危险驾驶 2）记录；noDriveMark 1 为未出车报备（noDriveDate 当日）
     */
    public void addDangerDriveLog(String orgId, String userId, String vId, String plateNo, String vId2, String plateNo2, String ftId, String examType, int otlSn, String lineName, String noDriveMark, String noDriveDate, String remark, HttpListener listener, int requestCode) {
        // otlSn is the one converted value; the twelve strings include both vehicles and the
        // no-drive fields, added on every call.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("vId", vId);
        rp.addParam("plateNo", plateNo);
        rp.addParam("vId2", vId2);
        rp.addParam("plateNo2", plateNo2);
        rp.addParam("ftId", ftId);
        rp.addParam("examType", examType);
        rp.addParam("otlSn", otlSn + "");
        rp.addParam("lineName", lineName);
        rp.addParam("noDriveMark", noDriveMark);
        rp.addParam("noDriveDate", noDriveDate);
        rp.addParam("remark", remark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/addForDriver"), rp, listener, requestCode);
    }

    /**
     * 从业人员选车后新建日排查记录（examType 2）
     */
    public void vehicleAddForDrivier3(String adId, String userId, String orgId, int examType, int otlSn, String lineName, String vId, String vId2, String plateNo, String examDate, String lefSn, String formName, HttpListener listener, int requestCode) {
        // examType and otlSn are ints; lefSn is a String here, unlike addSecurityCheck where it is
        // an int.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType + "");
        rp.addParam("otlSn", otlSn + "");
        rp.addParam("lineName", lineName);
        rp.addParam("vId", vId);
        rp.addParam("vId2", vId2);
        rp.addParam("plateNo", plateNo);
        rp.addParam("examDate", examDate);
        rp.addParam("lefSn", lefSn);
        rp.addParam("formName", formName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/addForDriver"), rp, listener, requestCode);
    }

    /**
     * 用户的管控部门
     */
    public void sysUserDeptQuery(String orgId, String userId, String mark, HttpListener listener, int requestCode) {
        // Three strings; mark is passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("mark", mark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userDept/query"), rp, listener, requestCode);
    }

    /**
     * 作业范围下的作业单元
     */
    public void sysRiudStepQuery(String orgId, String riudOSn, HttpListener listener, int requestCode) {
        // riudOSn names the work range whose units are listed.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("riudOSn", riudOSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/riudStep/query"), rp, listener, requestCode);
    }

    /**
     * 用户的管控区域（operType 1 从业人员，2 管理人员）
     */
    public void sysSraControlQueryByUO(String userId, String orgId, String operType, HttpListener listener, int requestCode) {
        // operType is a String, so "1" or "2" is passed as text.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("operType", operType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/sraControl/queryByUO"), rp, listener, requestCode);
    }

    // part vehicle-checks / hidden-dangers (wave 3)

    /**
     * 管理人员在检查记录上签字
     */
    public void modAdminSignPicUrl(String sn, String oprType, String uleSn, String userId, String signPicUrl, HttpListener listener, int requestCode) {
        // Five strings, both sn and uleSn among them.
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        rp.addParam("oprType", oprType);
        rp.addParam("uleSn", uleSn);
        rp.addParam("userId", userId);
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLExamUser/modAdminSignPicUrl"), rp, listener, requestCode);
    }

    // ---------------------------------------------------------------- freight routes

    /**
     * 运输货物名称
     */
    public void sysGoodsName(String orgId, String examType, HttpListener listener, int requestCode) {
        // Two strings, the type passed as text.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/transitLine/queryGoods"), rp, listener, requestCode);
    }

    /**
     * 运输货物的线路名称
     */
    public void sysTransitLine(String orgId, String dataName, String examType, HttpListener listener, int requestCode) {
        // dataName, a goods name from sysGoodsName, narrows the lines.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("dataName", dataName);
        rp.addParam("examType", examType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/transitLine/queryLine"), rp, listener, requestCode);
    }

    /**
     * 运输线路（按线路选择时的第一级）
     */
    public void sysTransitMedium(String orgId, String examType, HttpListener listener, int requestCode) {
        // Two strings only.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/transitLine/queryMedium"), rp, listener, requestCode);
    }

    /**
     * 线路上运输的货物
     */
    public void sysGoodsByLine(String orgId, String examType, String itemDesc, HttpListener listener, int requestCode) {
        // itemDesc names the line whose goods are returned.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType);
        rp.addParam("itemDesc", itemDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/transitLine/queryGoodsByLine"), rp, listener, requestCode);
    }

    /**
     * 运输环境特点（货物、线路下的各条线路）
     */
    public void sysTransitWeather(String orgId, String dataName, String examType, String itemDesc, HttpListener listener, int requestCode) {
        // Four strings, combining the goods and line filters of sysTransitLine and sysGoodsByLine.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("dataName", dataName);
        rp.addParam("examType", examType);
        rp.addParam("itemDesc", itemDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/transitLine/queryWeather"), rp, listener, requestCode);
    }

    /**
     * 用户一段时间内的常用线路
     */
    public void sysCommonLines(String orgId, String userId, String examType, String startTime, String endTime, HttpListener listener, int requestCode) {
        // Both time bounds are strings passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("examType", examType);
        rp.addParam("startTime", startTime);
        rp.addParam("endTime", endTime);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/commonLine/query"), rp, listener, requestCode);
    }

    /**
     * 用户某天的日检记录
     */
    public void vehicleULEFindUserVehExam(String examType, String orgId, String userId, String examDate, HttpListener listener, int requestCode) {
        // examDate is a string passed as given text.
        RequestParams rp = new RequestParams();
        rp.addParam("examType", examType);
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("examDate", examDate);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/findUserVehExam"), rp, listener, requestCode);
    }

    /**
     * 企业学时账单：该学习记录可否学习（result false 时 msg 为原因）
     */
    public void sysOrgChbillFindByUtchSn(String utchSn, HttpListener listener, int requestCode) {
        // A single string key, utchSn.
        RequestParams rp = new RequestParams();
        rp.addParam("utchSn", utchSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/orgChbill/findByUtchSn"), rp, listener, requestCode);
    }

    /**
     * 商务学习计划（含本人参与记录 utchSn），planType 计划类别
     */
    public void getNewSpecifiedBusinessLearning(int ftId, String orgId, String userId, int planType, String adId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // ftId, planType and paging are ints; orgId, userId and adId pass through.
        RequestParams rp = new RequestParams();
        rp.addParam("ftId", ftId + "");
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("planType", planType + "");
        rp.addParam("adId", adId);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/bizPlan/queryForUser"), rp, listener, requestCode);
    }

    /**
     * 参与商务学习计划，data 为本人学习记录 utchSn
     */
    public void getAddSpecifiedBusinessLearning(int planSn, String orgId, String userId, String adId, HttpListener listener, int requestCode) {
        // planSn is an int converted to text; the returned utchSn feeds the learning calls that
        // take utchSn.
        RequestParams rp = new RequestParams();
        rp.addParam("planSn", planSn + "");
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("adId", adId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStc/addForBiz"), rp, listener, requestCode);
    }

    /**
     * 补填身份证号
     */
    public void getImputUserID(String userId, String idcNo, HttpListener listener, int requestCode) {
        // Two strings, passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("idcNo", idcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modIdcNo"), rp, listener, requestCode);
    }

    /**
     * 补填身份证号、民族与地址
     */
    public void userAccountUpdateAddNation(String userId, String idcNo, String nation, String address, HttpListener listener, int requestCode) {
        // Four strings, passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("idcNo", idcNo);
        rp.addParam("nation", nation);
        rp.addParam("address", address);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modNation"), rp, listener, requestCode);
    }

    /**
     * 新建一条运行日志记录（examType 3）
     */
    public void getMorehiddenSecionCourse(String adId, String userId, String orgId, int examType, int otlSn, String lineName, HttpListener listener, int requestCode) {
        // examType and otlSn are ints; lineName passes through.
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType + "");
        rp.addParam("otlSn", otlSn + "");
        rp.addParam("lineName", lineName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/addMore"), rp, listener, requestCode);
    }

    // ---- specified learning home ----

    /**
     * 日常培训每学时价格（mtPrice）与企业余额（balance）
     */
    public void getUserDailytraining(String orgId, String userId, HttpListener listener, int requestCode) {
        // Two ids only.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/mtPrice/findForUser"), rp, listener, requestCode);
    }

    /**
     * 修改学时课程的付费标志（payMark 2：会员）
     */
    public void useTcHourUpdatePayMark(String utchSn, String payMark, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        // The utchSn argument travels under the key sn.
        rp.addParam("sn", utchSn);
        rp.addParam("payMark", payMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/useTcHour/updatePayMark"), rp, listener, requestCode);
    }

    /**
     * 选修课超市：可选课程
     */
    public void getCourseSupermarket(String orgId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        // Paging ints converted; orgId passed as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("firstIndex", firstIndex + "");
        rp.addParam("pageSize", pageSize + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/course/queryForMarket"), rp, listener, requestCode);
    }

    /**
     * 选修课加入学习计划（utchSn）
     */
    public void addCourseForPlan(String userId, int utchSn, int tcSn, String courseName, int courseLength, HttpListener listener, int requestCode) {
        // utchSn, tcSn and courseLength are ints; the course name is sent with them.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("utchSn", utchSn + "");
        rp.addParam("tcSn", tcSn + "");
        rp.addParam("courseName", courseName);
        rp.addParam("courseLength", courseLength + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/addForPlan"), rp, listener, requestCode);
    }

    // ---- pre-job training ----

    /**
     * 岗前培训价格（pjtPrice）与企业余额（balance）
     */
    public void getUserpjobtraining(String orgId, String userId, HttpListener listener, int requestCode) {
        // Two ids only.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/pjtPrice/findForBuy"), rp, listener, requestCode);
    }

    /**
     * 企业岗前培训计划（uType 1 独立人员，2 企业人员）
     */
    public void courseOrgTPlanFindPjtPlan(String orgId, String uType, HttpListener listener, int requestCode) {
        // uType is a String, so "1" or "2" is passed as text.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("uType", uType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/orgTPlan/findPjtPlan"), rp, listener, requestCode);
    }

    /**
     * 开通岗前培训（按所选计划 ipvSn；费用为 0 时直接开通，否则为微信支付下单）
     */
    public void appCourseByPreForApp(String adId, String userId, String orgId, int buyType, String payType, float fee, String phoneSign, String appId, String ipvSn, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("buyType", buyType + "");
        rp.addParam("payType", payType);
        // fee is a float, so 0f goes out as "0.0"; buyType is an int.
        rp.addParam("fee", fee + "");
        rp.addParam("phoneSign", phoneSign);
        rp.addParam("appId", appId);
        rp.addParam("ipvSn", ipvSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("app/course/buyPreForApp"), rp, listener, requestCode);
    }

    /**
     * 岗前培训申请考试（岗前培训记录 utchSn），data 为新考试记录（sn、qpSn）
     */
    public void applyPracPre(String userId, String orgId, int utchSn, HttpListener listener, int requestCode) {
        // utchSn is the one converted value.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("utchSn", utchSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQp/applyPracPre"), rp, listener, requestCode);
    }

    /**
     * 岗前培训的课程（培训记录 utchSn、员工培训 otpSn）
     */
    public void getprejobLearningcourser(String userId, int utchSn, int otpSn, HttpListener listener, int requestCode) {
        // utchSn and otpSn are ints converted to text.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("utchSn", utchSn + "");
        rp.addParam("otpSn", otpSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/queryForPrejob"), rp, listener, requestCode);
    }

    /**
     * 课程重新学习：清零已学时长
     */
    public void getUserRelearn(int utcSn, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        // The utcSn argument travels under the key sn.
        rp.addParam("sn", utcSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/modForRelearn"), rp, listener, requestCode);
    }

    // ManageFgt
    /**
     * 弹窗通知查询（noticeType 空为生日提醒，116302 普通通知，116303 合理化建议）
     */
    public void sysNoticePmptForT(String orgId, String userId, String noticeType, HttpListener listener, int requestCode) {
        // noticeType is a String, so an empty value goes out as given.
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("userId", userId);
        rp.addParam("noticeType", noticeType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/noticeUser/queryForPmpt"), rp, listener, requestCode);
    }

    /**
     * 修改人员照片
     */
    public void modUserPhotoUrl(String userId, String orgId, String photoUrl, HttpListener listener, int requestCode) {
        // Three strings; the photo is referred to by its address.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("photoUrl", photoUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modPhotoUrl"), rp, listener, requestCode);
    }

    /**
     * 修改人员签名
     */
    public void getmodySignUrl(String userId, String signUrl, HttpListener listener, int requestCode) {
        // The signature address goes out under the key signUrl, not the signPicUrl key the other
        // signature calls use.
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("signUrl", signUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modSignUrl"), rp, listener, requestCode);
    }
}
