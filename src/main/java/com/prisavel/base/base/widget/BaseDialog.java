package com.prisavel.base.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.prisavel.base.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Dialog whose content is the ViewBinding named by the subclass's type argument; the binding is
 * inflated and initView runs inside the constructor.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    protected VB binding;

    public BaseDialog(Context context) {
        this(context, R.style.CommonDialogTheme);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = inflate(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initView(context);
    }

    protected abstract void initView(Context context);

    /** Dims what lies behind the dialog by the given amount (0 none, 1 black). */
    public void setAttr(float alpha) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    /** Inflates the first ViewBinding type argument found up the class hierarchy of owner. */
    @SuppressWarnings("unchecked")
    static <VB> VB inflate(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No ViewBinding type argument on " + owner);
    }
}
