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
        RequestParams rp = new RequestParams();
        rp.addParam("userAccount", userAccount);
        rp.addParam("userPwd", userPwd);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/login"), rp, listener, requestCode);
    }

    /**
     * 验证码登录：手机号加短信验证码（loginType 1 为手机验证码）
     */
    public void pLogincode(String userMobile, String code, int loginType, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/find"), rp, listener, requestCode);
    }

    /**
     * 查询用户所在机构列表（rows 为 cur_userOrg 项）
     */
    public void getUseData(String userId, int firstIndex, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("firstIndex", firstIndex + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userOrg/queryForUser"), rp, listener, requestCode);
    }

    /**
     * 修改性别（M 男，F 女）
     */
    public void getImputUserSex(String userId, String sex, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("sex", sex);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modSex"), rp, listener, requestCode);
    }

    /**
     * 修改用户所属地区（tmoName）
     */
    public void userAccountModTmoName(String userId, String tmoName, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("tmoName", tmoName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modTmoName"), rp, listener, requestCode);
    }

    /**
     * 修改经营许可证号（bcNo）
     */
    public void getImputUserBcNo(String userId, String bcNo, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("bcNo", bcNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modBcNo"), rp, listener, requestCode);
    }

    /**
     * 修改驾驶证号（dlNo）
     */
    public void getImputUserDlNo(String userId, String dlNo, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("dlNo", dlNo);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modDlNo"), rp, listener, requestCode);
    }

    /**
     * 修改生日，birthday 为 yyyy-MM-dd（查询用户时 birthday 为毫秒时间戳）
     */
    public void getImputUserBirthday(String userId, String birthday, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("birthday", birthday);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/modBirthday"), rp, listener, requestCode);
    }

    /**
     * 退出登录
     */
    public void userLogout(String userId, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/user/logout"), rp, listener, requestCode);
    }

    /**
     * 人员离职/恢复：mark 2 离职，1 恢复。opUserId 为操作人；本人对自己操作即注销账户
     */
    public void getQuituser(String orgId, String userId, int mark, String opUserId, HttpListener listener, int requestCode) {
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
    public void userAccountRegAdmin(String orgType, String orgId, String orgName, String adId, String ddId, String userMobile, String userPwd, String orgShortName, String sex, String userName, String code, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("orgType", orgType);
        rp.addParam("orgName", orgName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/org/queryForName"), rp, listener, requestCode);
    }

    /**
     * 业务管理单位列表
     */
    public void getBussinessmanagementlist(String ftId, String adId, String ddId, String orgName, int orgType, String channelId, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("ftId", ftId);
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
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/adminDivision/findNextList"), rp, listener, requestCode);
    }

    /**
     * 机构人员查询，keyword 匹配姓名/手机号等
     */
    public void getSearchUser(String orgId, String keyword, String userMarks, String deptId, String post, String userMobile, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userPost/query"), rp, listener, requestCode);
    }

    /**
     * 保存用户岗位（同一用户同一机构只保留一条）
     */
    public void sysUserPostSave(String userId, String orgId, String post, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("relType", relType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userRelation/findIdcPhoto"), rp, listener, requestCode);
    }

    /**
     * 提交身份证正反面照片与身份证号
     */
    public void wxModIdcByUserId(String idcPhoto1, String idcPhoto2, String sn1, String sn2, String userId, String idcNo, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("mark", mark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/newsType/query"), rp, listener, requestCode);
    }

    /**
     * 添加评论
     */
    public void getNewscommentAdd(int newsSn, int parentSn, String userId, String cmtContent, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("newsSn", newsSn + "");
        rp.addParam("parentSn", parentSn + "");
        rp.addParam("userId", userId);
        rp.addParam("cmtContent", cmtContent);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/newsComment/add"), rp, listener, requestCode);
    }

    /**
     * 评论列表（按时间段）
     */
    public void getNewscommentList(String beginCreationDate, String endCreationDate, int newsSn, int parentSn, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("likeMark", likeMark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/newsUserRead/modLike"), rp, listener, requestCode);
    }

    /**
     * 专家列表
     */
    public void queryExpert(int adType, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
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
        rp.addParam("viewMark", "1");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/noticeUser/modMark"), rp, listener, requestCode);
    }

    /**
     * 获取主题问卷内容
     */
    public void userQuestionnaire(String userId, String orgId, String qnSn, String stId, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("answers", answers);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userQuestionnaireItem/modAll"), rp, listener, requestCode);
    }

    /**
     * 按角色查询专项培训。三个标记中为 "1" 的一项表示角色：staffMark 从业人员/车主，leaderMark 企业负责人，managerMark 企业管理人员/单位人员
     */
    public void getRolespecifiedlearn(String adId, String orgId, String userId, String staffMark, String leaderMark, String managerMark, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("keyword", keyword);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/specTrain/listForAd"), rp, listener, requestCode);
    }

    /**
     * 专项培训价格
     */
    public void specQueryForMobile(String stId, String adId, String orgId, HttpListener listener, int requestCode) {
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
        rp.addParam("utchSn", sn + "");
        rp.addParam("tranType", tranType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userTc/queryForPlan"), rp, listener, requestCode);
    }

    /**
     * 子公司学习列表
     */
    public void getSpecifiedLearningTwo(String orgId, String userId, int stType, int finishMark, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("uschSn", uschSn);
        rp.addParam("mark", mark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStc/checkCanApply"), rp, listener, requestCode);
    }

    /**
     * 保存课程学时（finishMark 1 为学完），photoList 为抓拍照片列表
     */
    public void getSureSpeciedcourse(int uschSn, int sn, int tcSn, double readLength, int finishMark, String mac, int stId, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("uschSn", uschSn + "");
        rp.addParam("sn", sn + "");
        rp.addParam("tcSn", tcSn + "");
        rp.addParam("readLength", readLength + "");
        rp.addParam("finishMark", finishMark + "");
        rp.addParam("mac", mac);
        rp.addParam("stId", stId + "");
        rp.addParam("photoList", JSON.toJSONString(photoList));
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userStcHour/save"), rp, listener, requestCode);
    }

    /**
     * 专项考试记录
     */
    public void getTestandexamination(String userId, String orgId, int stId, int mark, String uschSn, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("payType", payType + "");
        rp.addParam("stId", stId + "");
        rp.addParam("orderSource", orderSource);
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
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/userQpStat/findMonthly"), rp, listener, requestCode);
    }

    /**
     * 试卷题目
     */
    public void getDaikao(int uqpSn, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("qpSn", qpSn);
        rp.addParam("uqpSn", uqpSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("course/paper/find"), rp, listener, requestCode);
    }

    /**
     * 已考试卷的题目与作答（rows 含 userOption、rightOption、rightMark）
     */
    public void getHavecourse(int uqpSn, int firstIndex, int pageSize, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType + "");
        rp.addParam("mark", mark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeExamForm/query"), rp, listener, requestCode);
    }

    /**
     * 机构的检查表单
     */
    public void getSectionFormCourse(String adId, String orgId, int examType, String ftId, String examObject, String addType, String formName, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("adId", adId);
        rp.addParam("orgId", orgId);
        rp.addParam("examType", examType + "");
        rp.addParam("ftId", ftId);
        rp.addParam("examObject", examObject);
        rp.addParam("addType", addType);
        rp.addParam("formName", formName);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeExamForm/queryForOrg"), rp, listener, requestCode);
    }

    /**
     * 表单的检查项
     */
    public void findLoopholeExamItem(int lefSn, int examType, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("lefSn", lefSn + "");
        rp.addParam("examType", examType + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/loopholeExamItem/query"), rp, listener, requestCode);
    }

    /**
     * 新增检查记录，data 为新记录 sn。reporterType "0" 离线，"1" 在线
     */
    public void addSecurityCheck(String userId, String orgId, int lefSn, String formName, int examType, String reporterType, HttpListener listener, int requestCode) {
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
        rp.addParam("examItems", examItems);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/addOffline"), rp, listener, requestCode);
    }

    /**
     * 检查记录列表（按时间段）
     */
    public void getSectionCourse(String userId, String userName, String beeUserId, String vId, String plateNo, String orgId, String beginCreationDate, String endCreationDate, int firstIndex, int pageSize, int examType, String examTarget, String reporterType, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("userName", userName);
        rp.addParam("beeUserId", beeUserId);
        rp.addParam("vId", vId);
        rp.addParam("plateNo", plateNo);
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
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/del"), rp, listener, requestCode);
    }

    /**
     * 提交检查表
     */
    public void getUserSectionSure(int sn, int examType, String beeUserId, String vId, String examAddress, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7, String photoUrl8, String photoUrl9, String photoUrl10, String beeUserSignPicUrl, String beeUserId2, String beeUserName2, String vId2, String beeUserSignPicUrl2, String beeOrgId, String loopholeDesc, String plateNo, int mhdMark, String examTarget, HttpListener listener, int requestCode) {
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
        rp.addParam("beeUserName2", beeUserName2);
        rp.addParam("vId2", vId2);
        rp.addParam("beeUserSignPicUrl2", beeUserSignPicUrl2);
        rp.addParam("beeOrgId", beeOrgId);
        rp.addParam("loopholeDesc", loopholeDesc);
        rp.addParam("plateNo", plateNo);
        rp.addParam("mhdMark", mhdMark + "");
        rp.addParam("examTarget", examTarget);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoopholeExam/modSubmit"), rp, listener, requestCode);
    }

    /**
     * 添加检查项
     */
    public void addUserLExam(int uleSn, String examItemType, String examItem, int passMark, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("uleSn", uleSn);
        rp.addParam("examItemType", examItemType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLExamItem/modBatchPassMark"), rp, listener, requestCode);
    }

    /**
     * 保存检查项结果描述
     */
    public void sysUserLExamItemModExamResultBySn(int sn, String examResult, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("examResult", examResult);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userLExamItem/modExamResultBySn"), rp, listener, requestCode);
    }

    /**
     * 检查人员签名
     */
    public void getUserModlySignName(int sn, String signPicUrl, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLExamUser/modSignPicUrl"), rp, listener, requestCode);
    }

    /**
     * 隐患列表（按时间段）
     */
    public void getHoleCourse(String userId, String orgId, int examType, String beginCreationDate, String endCreationDate, int firstIndex, int pageSize, int reformMark, String topMark, HttpListener listener, int requestCode) {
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
    public void getUserModLoophole(String loopholeLevel, int sn, String loopholeDesc, String lPhotoUrl1, String lPhotoUrl2, String lPhotoUrl3, int examType, String loopholeDate, String expirationDate, String reformSuggestion, String sourceMark, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("loopholeLevel", loopholeLevel);
        rp.addParam("sn", sn + "");
        rp.addParam("loopholeDesc", loopholeDesc);
        rp.addParam("lPhotoUrl1", lPhotoUrl1);
        rp.addParam("lPhotoUrl2", lPhotoUrl2);
        rp.addParam("lPhotoUrl3", lPhotoUrl3);
        rp.addParam("examType", examType + "");
        rp.addParam("loopholeDate", loopholeDate);
        rp.addParam("expirationDate", expirationDate);
        rp.addParam("reformSuggestion", reformSuggestion);
        rp.addParam("sourceMark", sourceMark);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoophole/mod"), rp, listener, requestCode);
    }

    /**
     * 按检查项查询隐患（data 为隐患）
     */
    public void getUserfindByLoophole(int examType, int uleiSn, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("examType", examType + "");
        rp.addParam("uleiSn", uleiSn + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLoophole/findByItem"), rp, listener, requestCode);
    }

    /**
     * 修改整改信息。reformMark 1 为已整改
     */
    public void getUsermodReformBySn(int sn, String rUserId, String reformCost, String reformDesc, String rPhotoUrl1, String rPhotoUrl2, String rPhotoUrl3, String signPicUrl, int reformMark, String reformDate, HttpListener listener, int requestCode) {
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
        rp.addParam("checkMark", "1");
        rp.addParam("userId", userId);
        rp.addParam("checkUserId", checkUserId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userLReformCheck/addSuperior"), rp, listener, requestCode);
    }

    /**
     * 机构检查计划
     */
    public void sysOrgExamPlanFind(String orgId, String startYmd, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        rp.addParam("startYmd", startYmd);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/orgExamPlan/query"), rp, listener, requestCode);
    }

    /**
     * 检查计划关联检查记录
     */
    public void sysOrgExamPlanAdd(String planSn, String uleSn, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("planSn", planSn);
        rp.addParam("uleSn", uleSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/orgExamPlanExam/add"), rp, listener, requestCode);
    }

    /**
     * 取消检查计划与检查记录的关联
     */
    public void sysOrgExamPlanDel(String planSn, String uleSn, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("planSn", planSn);
        rp.addParam("uleSn", uleSn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/orgExamPlanExam/del"), rp, listener, requestCode);
    }

    // ---- part hidden-dangers ----

    /**
     * 三查：油库列表
     */
    public void sysCnpcWarFindOilDepot(HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/cnpcOilDepot/query"), rp, listener, requestCode);
    }

    /**
     * 三查：某油库在某地区的加油站
     */
    public void sysCnpcWarFindGasStation(String oilDepot, String gsAdId, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("oilDepot", oilDepot);
        rp.addParam("gsAdId", gsAdId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/cnpcWar/queryGasStation"), rp, listener, requestCode);
    }

    /**
     * 三查：按油库、地区、加油站查点位标准
     */
    public void sysCnpcWarFindByFilter(String oilDepot, String gsAdId, String gasStation, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("riuSn", riuSn);
        rp.addParam("signPicUrl", signPicUrl);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/riskUser/modSignPic"), rp, listener, requestCode);
    }

    /**
     * 报备未出车（examType 6），未选车辆时车辆字段为空
     */
    public void addForDrivierNot(String uvteeSn, String examDate, String orgId, String userId, String vId, String plateNo, String sourceMark, String examType, String vId2, String signPicUrl, String reason, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("orgId", orgId);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/examIndvPrice/query"), rp, listener, requestCode);
    }

    /**
     * 会员充值记录
     */
    public void userVipFind(String userId, String orgId, String vipType, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("vipType", vipType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userVip/query"), rp, listener, requestCode);
    }

    /**
     * 会员是否在有效期内
     */
    public void userVipCheck(String userId, String orgId, String stId, String vipType, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userId", userId);
        rp.addParam("orgId", orgId);
        rp.addParam("stId", stId);
        rp.addParam("vipType", vipType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userVip/check"), rp, listener, requestCode);
    }

    /**
     * 购买会员：下单（支付站点回答未支付）
     */
    public void buyEeExamVip(String tivpSn, String userId, String orgId, String vipType, String price, String orderSource, String appId, String payBack, HttpListener listener, int requestCode) {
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
     * 出车检查某一阶段（eTimeMark 1 出车前，2 出车中，3 出车后）的记录
     */
    public void getDailyThreeVehiclesCourse(int uvteeSn, int eTimeMark, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("uvteeSn", uvteeSn + "");
        rp.addParam("eTimeMark", eTimeMark + "");
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/findStage"), rp, listener, requestCode);
    }

    /**
     * 提交出车检查某一阶段：地点、照片、签名、载重、起止地点、天气
     */
    public void modifyDangerDriverLog(String sn, String eTimeMark, String examAddress, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String signPicUrl, String scSignPicUrl, String extraParam, String approvedLoad, String actualLoad, String fromAddr, String toAddr, String midwayStop, String weather, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("sys/userVteDRec/del"), rp, listener, requestCode);
    }

    /**
     * 出车中阶段的备注
     */
    public void getUserVehTeExamMiddleSure(int uvteeSn, int eTimeMark, String comments, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("uvteeSn", uvteeSn + "");
        rp.addParam("eTimeMark", eTimeMark + "");
        rp.addParam("comments", comments);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeExam/modComments"), rp, listener, requestCode);
    }

    /**
     * 检查项的是/否结果
     */
    public void getUserVehTeExam(int sn, int passMark, String inputMark, HttpListener listener, int requestCode) {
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
        RequestParams rp = new RequestParams();
        rp.addParam("sn", sn + "");
        rp.addParam("inputDesc", inputDesc);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeeItem/modInputDesc"), rp, listener, requestCode);
    }

    /**
     * 与车辆绑定的人员（押运员）
     */
    public void findUserByVOrg(String userName, String plateNo, String orgId, String userType, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("userName", userName);
        rp.addParam("plateNo", plateNo);
        rp.addParam("orgId", orgId);
        rp.addParam("userType", userType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/vehicleUser/query"), rp, listener, requestCode);
    }

    /**
     * 一类检查项全部设为通过
     */
    public void vehUserVehItemModBatchPassMark(String uvteSn, String examItemType, HttpListener listener, int requestCode) {
        RequestParams rp = new RequestParams();
        rp.addParam("uvteSn", uvteSn);
        rp.addParam("examItemType", examItemType);
        new HttpUtils().doCall1(AppInterfaceConfig.getRequestUrl("vehicle/userVehTeeItem/modBatchPassMark"), rp, listener, requestCode);
    }
}
