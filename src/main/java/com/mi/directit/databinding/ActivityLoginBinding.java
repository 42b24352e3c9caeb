/*
 * Maps the activity_login layout to fields: a DrawerLayout root holding the username and password
 * fields, a login button, a version label and a side-menu container. inflate and bind follow the
 * same path as the other bindings in this package, and bind fails fast with a NullPointerException
 * naming the first missing id. The root appears both through getRoot and as drawerLoginLayout.
 */
package com.mi.directit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mi.directit.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLoginLayout;

  @NonNull
  public final RelativeLayout layoutSidemenu;

  /**
   * An EditText, like username; bind requires both to exist under their ids.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final EditText username;

  /**
   * Private; bind is its only caller and passes the cast root twice, once as rootView and once as
   * drawerLoginLayout.
   */
  private ActivityLoginBinding(@NonNull DrawerLayout rootView, @NonNull Button btnLogin,
      @NonNull DrawerLayout drawerLoginLayout, @NonNull RelativeLayout layoutSidemenu,
      @NonNull EditText password, @NonNull TextView tvAppVersion, @NonNull EditText username) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.drawerLoginLayout = drawerLoginLayout;
    this.layoutSidemenu = layoutSidemenu;
    this.password = password;
    this.tvAppVersion = tvAppVersion;
    this.username = username;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the new root, not the parent, so bind receives
    // the layout's own DrawerLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that failed.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Sits between two lookups but cannot produce null, so it never affects which id the error
      // reports; a non-DrawerLayout root throws ClassCastException here instead.
      DrawerLayout drawerLoginLayout = (DrawerLayout) rootView;

      id = R.id.layout_sidemenu;
      RelativeLayout layoutSidemenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSidemenu == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Last check; if only username is missing, the message ends in id/username.
      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ActivityLoginBinding((DrawerLayout) rootView, btnLogin, drawerLoginLayout,
          layoutSidemenu, password, tvAppVersion, username);
    }
    // The thrown message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
