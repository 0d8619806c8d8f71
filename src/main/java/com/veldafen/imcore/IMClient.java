/*
 * Central entry point of the messaging core, reached through a single shared instance. init
 * fetches the auth, contact, session, message and observer services from ServiceLocator, and it
 * must run before login, logout or setLogo, which use them. login copies the login details into
 * the auth service, connects the session and starts a background contact load. logout undoes this
 * by clearing the auth identity fields, pending requests, contacts, observers and the session
 * connection. The logo given at login or through setLogo is put on every contact loaded
 * afterwards.
 */
package com.veldafen.imcore;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.HttpHelper;
import com.veldafen.imcore.auth.AuthServiceImpl;
import com.veldafen.imcore.auth.IAuthService;
import com.veldafen.imcore.contact.Contact;
import com.veldafen.imcore.contact.ContactServiceImpl;
import com.veldafen.imcore.contact.IContactService;
import com.veldafen.imcore.http.IMApiService;
import com.veldafen.imcore.http.bean.ClinicPersonRespDTO;
import com.veldafen.imcore.locator.ServiceLocator;
import com.veldafen.imcore.message.IMessageObserve;
import com.veldafen.imcore.message.IMessageService;
import com.veldafen.imcore.message.MessageObserverHub;
import com.veldafen.imcore.message.MessageServiceImpl;
import com.veldafen.imcore.session.ISessionService;
import com.veldafen.imcore.session.MessageDeserializer;
import com.veldafen.imcore.session.MessageSerializer;
import com.veldafen.imcore.session.SessionServiceImpl;
import com.veldafen.websocket.IWebSocket;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class IMClient {

    /**
     * 上下文环境
     */
    private Context context;

    /**
     * 鉴权服务
     */
    private AuthServiceImpl authService;

    /**
     * app 登录获取到的 logo
     */
    private String logo;

    /**
     * 消息服务
     */
    private MessageServiceImpl messageService;

    /**
     * 会话服务
     */
    private SessionServiceImpl sessionService;

    /**
     * 通讯服务
     */
    private ContactServiceImpl contactService;

    /**
     * 消息订阅
     */
    private MessageObserverHub messageObserve;

    /**
     * Holds the contact-load subscriptions so that logout can drop any that are still pending;
     * clear keeps it usable for the next login.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    /**
     * Creates a new Gson on each call, with both the Message serializer and deserializer
     * registered, so Message values convert in both directions.
     */
    public Gson buildConvertGson() {
        return new GsonBuilder().registerTypeAdapter(com.veldafen.imcore.message.Message.class, new MessageDeserializer())
                .registerTypeAdapter(com.veldafen.imcore.message.Message.class, new MessageSerializer()).create();
    }

    // ----------- 类构造部分 -----------
    private IMClient() {
    }

    /**
     * 获取单例
     *
     * @return 返回组件管理器
     */
    public static synchronized IMClient get() {
        // Delegates to the holder, whose static field is built once when the holder class first
        // loads, so every call returns the same instance.
        return IMClientHolder.getInstance();
    }

    /**
     * 单例内部类实现
     */
    public static class IMClientHolder {
        private static final IMClient INSTANCE = new IMClient();

        private IMClientHolder() {
        }

        static IMClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 初始化后，无网络连接
     */
    public void init(@NonNull Context context) {
        // Passes a null socket on to the two-argument form.
        init(context, null);
    }

    /**
     * 初始化组件
     *
     * @param context   context
     * @param webSocket webSocket实例
     */
    public void init(@NonNull Context context, @Nullable IWebSocket webSocket) {
        // Keeps the application context rather than the given one, so that a short-lived component
        // is not retained by this long-lived singleton.
        this.context = context.getApplicationContext();

        this.authService = ServiceLocator.getInstance().getService(AuthServiceImpl.class);
        this.contactService = ServiceLocator.getInstance().getService(ContactServiceImpl.class);
        // Only the session service receives the socket, wrapped in an argument array for the
        // locator; the socket may be null.
        this.sessionService = ServiceLocator.getInstance().getService(SessionServiceImpl.class, new Object[]{webSocket});
        this.messageService = ServiceLocator.getInstance().getService(MessageServiceImpl.class);
        this.messageObserve = ServiceLocator.getInstance().getService(MessageObserverHub.class);

        // 初始化会话管理服务
        sessionService.init(context);
    }

    public void login(@NonNull LoginInfo loginInfo, String sessionId, String logo) {
        // Set before loadContacts runs, because each contact is built with this value.
        this.logo = logo;

        // Marks the user as logged in and copies every LoginInfo field into the auth service;
        // corpId and personId may be null.
        authService.setLogin(true);
        authService.setDeviceId(loginInfo.getDeviceId());
        authService.setDeviceType(loginInfo.getDeviceType());
        authService.setUserId(loginInfo.getUserId());
        authService.setUserName(loginInfo.getUserName());
        authService.setPersonId(loginInfo.getPersonId());
        authService.setCorpId(loginInfo.getCorpId());
        authService.setServerId(loginInfo.getServerId());

        sessionService.connect(sessionId);
        // 加载通讯录
        loadContacts();
    }

    private void loadContacts() {
        // Requests the clinic person list on the io scheduler; with no observeOn, the handlers
        // below run off the main thread.
        Disposable disposable = HttpHelper.getInstance().createApiService(IMApiService.class)
                .getClinicPersonNameList(new BaseReqBean<>(null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(e -> {
                    // A failed response, a null data object or a null list saves nothing.
                    if (e.isSuccess()) {
                        if (null == e.getData() || null == e.getData().getList()) {
                            return;
                        }
                        for (ClinicPersonRespDTO.Inner inner : e.getData().getList()) {
                            // Entries without a personId are skipped; the id is passed to Contact
                            // as a string, so 42 gives "42".
                            if (null == inner.getPersonId()) {
                                continue;
                            }
                            // logo is read when the response arrives, so a setLogo call made in
                            // between changes it.
                            Contact contact = new Contact(String.valueOf(inner.getPersonId()), inner.getName(), logo);
                            contactService.saveContact(contact);
                        }
                    }
                }, throwable -> {
                    // A failed request saves nothing.
                });
        // Tracked so that the clear call in logout disposes the request if it is still running;
        // results already saved stay until clearCache.
        mCompositeDisposable.add(disposable);
    }

    public void logout() {
        // Only the login state and the user, person, corp and server ids are reset; the device id,
        // device type and user name keep their values.
        this.authService.setLogin(false);
        this.authService.setUserId(null);
        this.authService.setPersonId(null);
        this.authService.setCorpId(null);
        this.authService.setServerId(null);

        // Disposing pending loads before clearing the contact cache stops a late response from
        // refilling the cache after logout.
        mCompositeDisposable.clear();
        messageService.cancelAllRequest();
        this.contactService.clearCache();
        this.messageObserve.clearObservers();
        this.sessionService.disconnect();
    }

    public void setLogo(String logo) {
        this.logo = logo;
        // Reloads the full contact list so that saved contacts get the new logo; each call starts
        // another request.
        this.loadContacts();
    }

    public Context getContext() {
        return context;
    }

    public IAuthService getAuthService() {
        return authService;
    }

    public IContactService getContactService() {
        return contactService;
    }

    public IMessageService getMessageService() {
        return this.messageService;
    }

    public ISessionService getSessionService() {
        return this.sessionService;
    }

    public IMessageObserve getMessageObserve() {
        return messageObserve;
    }

    public String getLogo() {
        return logo;
    }

}
