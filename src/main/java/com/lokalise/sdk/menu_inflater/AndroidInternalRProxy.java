/*
 * Copies the menu attribute arrays and indices from the appcompat library's R$styleable class into
 * static fields of the nested styleable class, loading that class by name so nothing here refers
 * to it at compile time. The nested class's static initializer runs on its first use and fills
 * each int or int[] field through the two reflective helpers below, using the paired String
 * constant as the source field name. If the class or a field can't be found, the error is printed
 * and the fields not yet filled keep their defaults: null for arrays, 0 for indices.
 */
package com.lokalise.sdk.menu_inflater;

import java.lang.reflect.Field;

public class AndroidInternalRProxy {

    /**
     * Has no instance state; its fields are filled by the static block below when this class is
     * first initialized.
     */
    public static class styleable {


        /**
         * Attribute array for menu items, read from the source field named by MenuItem_name; it
         * stays null if the class lookup fails.
         */
        public static int[] MenuItem;

        public static final String MenuItem_name = "MenuItem";
        /**
         * Index of the title attribute. Constants ending in _nameX name source fields with the
         * android_ prefix, and those ending in _name name fields without it.
         */
        public static int MenuItem_title;
        public static final String MenuItem_title_nameX = "MenuItem_android_title";
        public static int MenuItem_actionLayout;
        public static final String MenuItem_actionLayout_name = "MenuItem_actionLayout";
        public static int MenuItem_actionProviderClass;
        public static final String MenuItem_actionProviderClass_name = "MenuItem_actionProviderClass";
        public static int MenuItem_actionViewClass;
        public static final String MenuItem_actionViewClass_name = "MenuItem_actionViewClass";
        public static int MenuItem_alphabeticShortcut;
        public static final String MenuItem_alphabeticShortcut_nameX = "MenuItem_android_alphabeticShortcut";
        public static int MenuItem_checkable;
        public static final String MenuItem_checkable_nameX = "MenuItem_android_checkable";
        public static int MenuItem_enabled;
        public static final String MenuItem_enabled_nameX = "MenuItem_android_enabled";
        public static int MenuItem_checked;
        public static final String MenuItem_checked_nameX = "MenuItem_android_checked";
        public static int MenuItem_visible;
        public static final String MenuItem_visible_nameX = "MenuItem_android_visible";
        public static int MenuItem_icon;
        public static final String MenuItem_icon_nameX = "MenuItem_android_icon";
        public static int MenuItem_id;
        public static final String MenuItem_id_nameX = "MenuItem_android_id";
        public static int MenuItem_titleCondensed;
        public static final String MenuItem_titleCondensed_nameX = "MenuItem_android_titleCondensed";
        public static int MenuItem_menuCategory;
        public static final String MenuItem_menuCategory_nameX = "MenuItem_android_menuCategory";
        public static int MenuItem_numericShortcut;
        public static final String MenuItem_numericShortcut_nameX = "MenuItem_android_numericShortcut";
        public static int MenuItem_orderInCategory;
        public static final String MenuItem_orderInCategory_nameX = "MenuItem_android_orderInCategory";
        public static int MenuItem_onClick;
        public static final String MenuItem_onClick_nameX = "MenuItem_android_onClick";
        public static int MenuItem_showAsAction;
        public static final String MenuItem_showAsAction_name = "MenuItem_showAsAction";

        /**
         * Attribute array for menu groups, read right after MenuItem, so it stays null whenever
         * MenuItem does.
         */
        public static int[] MenuGroup;
        public static final String MenuGroup_name = "MenuGroup";
        public static int MenuGroup_checkableBehavior;
        public static final String MenuGroup_checkableBehavior_nameX = "MenuGroup_android_checkableBehavior";
        public static int MenuGroup_enabled;
        public static final String MenuGroup_enabled_nameX = "MenuGroup_android_enabled";
        public static int MenuGroup_id;
        public static final String MenuGroup_id_nameX = "MenuGroup_android_id";
        public static int MenuGroup_menuCategory;
        public static final String MenuGroup_menuCategory_nameX = "MenuGroup_android_menuCategory";
        public static int MenuGroup_visible;
        public static final String MenuGroup_visible_nameX = "MenuGroup_android_visible";
        public static int MenuGroup_orderInCategory;
        public static final String MenuGroup_orderInCategory_nameX = "MenuGroup_android_orderInCategory";

        /**
         * These indices are filled last in the static block, so any earlier failed lookup leaves
         * them at 0.
         */
        public static int MenuItem_contentDescription;
        public static final String MenuItem_contentDescription_name = "MenuItem_contentDescription";
        public static int MenuItem_tooltipText;
        public static final String MenuItem_tooltipText_name = "MenuItem_tooltipText";
        public static int MenuItem_iconTintMode;
        public static final String MenuItem_iconTintMode_name = "MenuItem_iconTintMode";
        public static int MenuItem_iconTint;
        public static final String MenuItem_iconTint_name = "MenuItem_iconTint";
        public static int MenuItem_alphabeticModifiers;
        public static final String MenuItem_alphabeticModifiers_name = "MenuItem_alphabeticModifiers";
        public static int MenuItem_numericModifiers;
        public static final String MenuItem_numericModifiers_name = "MenuItem_numericModifiers";

        // Copies the appcompat styleable arrays and indices via reflection.
        static {
            Class classObject;
            // All lookups share one try, so the first failure skips every later assignment; for
            // example, if MenuItem_android_checkable is absent, both arrays and title through
            // alphabeticShortcut are already set, while checkable and every field after it stay 0.
            try {
                // Class.forName also initializes the loaded class before its fields are read.
                classObject = Class.forName("androidx.appcompat.R$styleable");
                // Arrays are read with getArrayFieldValue and indices with getFieldValue, whose
                // lookups differ in which fields they can find.
                MenuItem = getArrayFieldValue(classObject, MenuItem_name);

                MenuGroup = getArrayFieldValue(classObject, MenuGroup_name);

                // Index fields are assigned in this order, and a failure's reach depends on it, so
                // moving a line changes which fields keep their value when one is missing.
                MenuItem_title = getFieldValue(classObject, MenuItem_title_nameX );
                MenuItem_actionLayout = getFieldValue(classObject, MenuItem_actionLayout_name );
                MenuItem_actionProviderClass = getFieldValue(classObject, MenuItem_actionProviderClass_name );
                MenuItem_actionViewClass = getFieldValue(classObject, MenuItem_actionViewClass_name );
                MenuItem_alphabeticShortcut = getFieldValue(classObject, MenuItem_alphabeticShortcut_nameX );
                MenuItem_checkable = getFieldValue(classObject, MenuItem_checkable_nameX );
                MenuItem_enabled = getFieldValue(classObject, MenuItem_enabled_nameX );
                MenuItem_checked = getFieldValue(classObject, MenuItem_checked_nameX );
                MenuItem_visible = getFieldValue(classObject, MenuItem_visible_nameX );
                MenuItem_icon = getFieldValue(classObject, MenuItem_icon_nameX );
                MenuItem_id = getFieldValue(classObject, MenuItem_id_nameX );
                MenuItem_titleCondensed = getFieldValue(classObject, MenuItem_titleCondensed_nameX );
                MenuItem_menuCategory = getFieldValue(classObject, MenuItem_menuCategory_nameX );
                MenuItem_numericShortcut = getFieldValue(classObject, MenuItem_numericShortcut_nameX );
                MenuItem_orderInCategory = getFieldValue(classObject, MenuItem_orderInCategory_nameX );
                MenuItem_onClick = getFieldValue(classObject, MenuItem_onClick_nameX );
                MenuItem_showAsAction = getFieldValue(classObject, MenuItem_showAsAction_name );
                MenuGroup_checkableBehavior = getFieldValue(classObject, MenuGroup_checkableBehavior_nameX );
                MenuGroup_enabled = getFieldValue(classObject, MenuGroup_enabled_nameX );
                MenuGroup_id = getFieldValue(classObject, MenuGroup_id_nameX );
                MenuGroup_menuCategory = getFieldValue(classObject, MenuGroup_menuCategory_nameX );
                MenuGroup_visible = getFieldValue(classObject, MenuGroup_visible_nameX );
                MenuGroup_orderInCategory = getFieldValue(classObject, MenuGroup_orderInCategory_nameX );
                MenuItem_contentDescription = getFieldValue(classObject, MenuItem_contentDescription_name );
                MenuItem_tooltipText = getFieldValue(classObject, MenuItem_tooltipText_name );
                MenuItem_iconTintMode = getFieldValue(classObject, MenuItem_iconTintMode_name );
                MenuItem_iconTint = getFieldValue(classObject, MenuItem_iconTint_name );
                MenuItem_alphabeticModifiers = getFieldValue(classObject, MenuItem_alphabeticModifiers_name );
                MenuItem_numericModifiers = getFieldValue(classObject, MenuItem_numericModifiers_name );
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getDeclaredField finds fields of any access declared on classObject itself but not inherited
     * ones; setAccessible permits reading a non-public one, and get(null) reads it as a static
     * field. The array returned is the one the source class holds, not a copy.
     */
    public static int[] getArrayFieldValue(Class classObject, String fieldObjectName) throws IllegalAccessException, NoSuchFieldException {
        Field fieldObject = classObject.getDeclaredField(fieldObjectName);
        fieldObject.setAccessible(true);
        return (int[]) fieldObject.get(null);
    }

    /**
     * Unlike getArrayFieldValue, getField finds only public fields, including inherited ones.
     */
    public static int getFieldValue(Class classObject, String fieldObjectName) throws IllegalAccessException, NoSuchFieldException {
        Field fieldObject = classObject.getField(fieldObjectName);
        fieldObject.setAccessible(true);
        // Field.get boxes the int as an Integer, which this cast unboxes; a field of another type
        // makes the cast throw ClassCastException.
        return (int) fieldObject.get(null);
    }

}
