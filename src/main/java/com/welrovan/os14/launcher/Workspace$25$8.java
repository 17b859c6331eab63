package com.welrovan.os14.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class Workspace$25$8 extends TypeToken<ArrayList<String>> {
}
