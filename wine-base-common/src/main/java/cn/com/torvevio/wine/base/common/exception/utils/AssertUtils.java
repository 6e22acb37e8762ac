package cn.com.torvevio.wine.base.common.exception.utils;

import cn.com.torvevio.wine.base.common.exception.BizSilentException;
import cn.com.torvevio.wine.base.common.exception.ExceptionType;

import java.util.Collection;
import java.util.Map;

import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 数据校验辅助类，辅助的校验目标为断言以及异常情况处理，当执行断言时，如果遇到是false，则抛出异常
 */
public class AssertUtils {

    /**
     * <p>
     * Description: 如果表达式为false，则抛出异常
     * </p>
     *
     * @param expression
     *            验证表达式
     * @param type
     *            当表达式验证不通过时的异常类型
     */
    public static void isTrue(boolean expression, ExceptionType type)
            throws BizSilentException {
        // This two-argument form throws with the type's own description, unformatted.
        if (!expression) {
            throw new BizSilentException(type);
        }
    }

    /**
     * <p>
     * Description: 如果对象不为空，则会抛出{@link BizSilentException}异常
     * </p>
     *
     * @param object
     *            当object不为null时，抛出异常
     * @param type
     *            抛出的异常类型
     */
    public static void isNull(Object object, ExceptionType type) throws BizSilentException {
        // This throws when a value is present, the reverse of notNull.
        if (object != null) {
            throw new BizSilentException(type);
        }
    }

    /**
     * <p>
     * Description: 如果对象为空，则会抛出{@link BizSilentException}异常
     * </p>
     *
     * 
     * @param object
     *            当object为null时，抛出异常
     * @param type
     *            抛出的异常类型
     */
    public static void notNull(Object object, ExceptionType type)
            throws BizSilentException {
        if (object == null) {
            throw new BizSilentException(type);
        }
    }

    /**
     * <p>
     * Description: 如果字符串为空，则抛出{@link BizSilentException}异常<br/>
     * 只有当text不为null且长度大于0时，才不会抛出异常
     * </p>
     *
     * 
     * @param text
     *            字符串对象，当没有长度时，抛出异常
     * @param type
     *            抛出的异常类型
     */
    public static void hasLength(String text, ExceptionType type)
            throws BizSilentException {
        // Null and "" fail here, but whitespace such as " " passes. Use hasText to reject
        // whitespace as well.
        if (!StringUtils.hasLength(text)) {
            throw new BizSilentException(type);
        }
    }

    /**
     * <p>
     * Description: 如果字符串为空，则抛出{@link BizSilentException}异常<br/>
     * 只有当text包含非空白字符时，才不会抛出异常
     * </p>
     *
     * 
     * @param text
     *            字符串对象，当为“”或者仅含空白字符时，抛出异常
     * @param type
     *            抛出的异常类型
     */
    public static void hasText(String text, ExceptionType type)
            throws BizSilentException {
        // Null, "" and whitespace-only strings such as "  " all fail.
        if (!StringUtils.hasText(text)) {
            throw new BizSilentException(type);
        }
    }
    
    /**
     * The args only format the type's description. If args is empty, the description is used as it
     * is. A single String argument resolves to the (String, ExceptionType, String) overload and
     * replaces the description instead of formatting it.
     */
    public static void hasText(String text, ExceptionType type, Object... args)
            throws BizSilentException {
        if (!StringUtils.hasText(text)) {
            throw new BizSilentException(type, args);
        }
    }

    /**
     * <p>
     * Description: 检查text中是否包含subString，如果包含subString，则抛出异常
     * </p>
     *
     * 
     * @param textToSearch
     *            待检测目标字符串
     * @param substring
     *            子串，当待检测的字符串中存在该序列的字符时，抛出异常
     * @param type
     *            抛出的异常类型
     */
    public static void doesNotContain(String textToSearch, String substring, ExceptionType type)
            throws BizSilentException {
        // A null or empty text or substring never throws. Only a real contained occurrence does,
        // so doesNotContain("abc", "", type) passes.
        if ((StringUtils.hasLength(textToSearch) && StringUtils
                .hasLength(substring)) && textToSearch.contains(substring)) {
            throw new BizSilentException(type);
        }
    }

    /**
     * <p>
     * Description: 如果数组为空，则抛出异常
     * </p>
     *
     * 
     * @param array
     *            待检测的数组对象，当array为null或length为0时，抛出异常
     * @param type
     *            抛出的异常类型
     */
    public static void notEmpty(Object[] array, ExceptionType type)
            throws BizSilentException {
        // Both a null array and a zero-length array throw.
        if (ObjectUtils.isEmpty(array)) {
            throw new BizSilentException(type);
        }
    }

    /**
     * <p>
     * Description: 如果数组中包含null元素，则抛出该异常
     * </p>
     *
     * 
     * @param array
     *            待检测数组对象，当array中包含null元素时，抛出异常
     * @param type
     *            抛出的异常类型
     */
    public static void noNullElements(Object[] array, ExceptionType type)
            throws BizSilentException {
        // A null array passes without error. Combine this with notEmpty if null must be rejected
        // too. The check stops at the first null element.
        if (array != null) {
            for (Object element : array) {
                if (element == null) {
                    throw new BizSilentException(type);
                }
            }
        }
    }

    /**
     * <p>
     * Description: 如果当前集合为空，则抛出异常
     * </p>
     *
     * 
     * @param collection
     *            待检测集合对象
     * @param type
     *            抛出的异常类型
     */
    public static void notEmpty(Collection<?> collection, ExceptionType type)
            throws BizSilentException {
        // Both a null collection and an empty collection throw.
        if (CollectionUtils.isEmpty(collection)) {
            throw new BizSilentException(type);
        }
    }

    /**
     * <p>
     * Description: 如果当前集合为空，则抛出异常
     * </p>
     *
     * 
     * @param map
     *            待检测集合对象
     * @param type
     *            抛出的异常类型
     */
    public static void notEmpty(Map<?, ?> map, ExceptionType type)
            throws BizSilentException {
        // Both a null map and an empty map throw.
        if (CollectionUtils.isEmpty(map)) {
            throw new BizSilentException(type);
        }
    }

    /**
     * <p>
     * Description: 如果表达式为false，则抛出异常，并指定异常消息，这里重载了指定异常信息
     * </p>
     *
     * @param expression
     *            表达式对象
     * @param type
     *            抛出的异常类型
     * @param message
     *            异常信息
     */
    public static void isTrue(boolean expression, ExceptionType type, String message)
            throws BizSilentException {
        // The message replaces the type's description word for word, with no formatting. Only the
        // code comes from the type.
        if (!expression) {
            throw new BizSilentException(type, message);
        }
    }
    
    /**
     * <p>
     * Description: 如果表达式为false，则抛出异常，异常描述由异常类型的描述与参数格式化得到
     * </p>
     *
     * @param expression
     *            表达式对象
     * @param type
     *            抛出的异常类型
     * @param args
     *            格式化异常描述的参数
     */
    public static void isTrue(boolean expression, ExceptionType type, Object... args)
            throws BizSilentException {
        // If args is non-empty, the type's description is passed through String.format. For
        // example, "%s不存在" with args "商品" gives "商品不存在". A call with exactly one String argument
        // binds to the message overload above instead.
        if (!expression) {
            throw new BizSilentException(type, args);
        }
    }

    /**
     * <p>
     * Description: 如果对象不为空，则会抛出{@link BizSilentException}异常<br/>
     * 当指定了异常信息时，这里重载了异常信息
     * </p>
     *
     * @param object
     *            当object不为null时，抛出异常
     * @param type
     *            抛出的异常类型
     * @param message
     *            抛出的异常消息
     */
    public static void isNull(Object object, ExceptionType type, String message)
            throws BizSilentException {
        // The message replaces the type's description, and the code still comes from the type.
        if (object != null) {
            throw new BizSilentException(type, message);
        }
    }

    /**
     * <p>
     * Description: 如果对象为空，则会抛出{@link BizSilentException}异常<br/>
     * 当指定了异常信息时，这里重载了异常信息
     * </p>
     *
     * @param object
     *            当object为null时，抛出异常
     * @param type
     *            抛出的异常类型
     * @param message
     *            抛出的异常消息
     */
    public static void notNull(Object object, ExceptionType type, String message)
            throws BizSilentException {
        // The message replaces the type's description, and no formatting is applied.
        if (object == null) {
        	throw new BizSilentException(type, message);
        }
    }
    
    /**
     * <p>
     * Description: 如果对象为空，则会抛出{@link BizSilentException}异常<br/>
     * 异常描述由异常类型的描述与参数格式化得到
     * </p>
     *
     * @param object
     *            当object为null时，抛出异常
     * @param type
     *            抛出的异常类型
     * @param args
     *            格式化异常描述的参数
     */
    public static void notNull(Object object, ExceptionType type, Object... args)
            throws BizSilentException {
        // Here the args format the type's description, and they do not replace it. A lone String
        // argument goes to the message overload above.
        if (object == null) {
            throw new BizSilentException(type, args);
        }
    }

    /**
     * <p>
     * Description: 如果字符串为空，则抛出{@link BizSilentException}异常<br/>
     * 只有当text不为null且长度大于0时，才不会抛出异常，当指定了异常信息时，这里重载了异常信息
     * </p>
     *
     * 
     * @param text
     *            字符串对象，当没有长度时，抛出异常
     * @param type
     *            抛出的异常类型
     * @param message
     *            抛出的异常消息
     */
    public static void hasLength(String text, ExceptionType type, String message)
            throws BizSilentException {
        // The same rules as the two-argument hasLength apply: whitespace passes, while null and ""
        // throw with this message.
        if (!StringUtils.hasLength(text)) {
            throw new BizSilentException(type, message);
        }
    }

    /**
     * <p>
     * Description: 如果字符串为空，则抛出{@link BizSilentException}异常<br/>
     * 只有当text包含非空白字符时，才不会抛出异常，当指定了异常信息时，这里重载了异常信息
     * </p>
     *
     * 
     * @param text
     *            字符串对象，当为“”或者仅含空白字符时，抛出异常
     * @param type
     *            抛出的异常类型
     * @param message
     *            抛出的异常消息
     */
    public static void hasText(String text, ExceptionType type, String message)
            throws BizSilentException {
        // The same rules as the two-argument hasText apply: null, "" and whitespace all throw with
        // this message.
        if (!StringUtils.hasText(text)) {
            throw new BizSilentException(type, message);
        }
    }

    /**
     * <p>
     * Description: 检查text中是否包含subString，如果包含subString，则抛出异常<br/>
     * 当指定了异常信息时，这里重载了异常信息
     * </p>
     *
     * 
     * @param textToSearch
     *            待检测目标字符串
     * @param substring
     *            子串，当待检测的字符串中存在该序列的字符时，抛出异常
     * @param type
     *            抛出的异常类型
     * @param message
     *            抛出的异常信息
     */
    public static void doesNotContain(String textToSearch, String substring, ExceptionType type, String message)
            throws BizSilentException {
        // An empty or null text or substring never throws, as in the overload without a message.
        if ((StringUtils.hasLength(textToSearch) && StringUtils
                .hasLength(substring)) && textToSearch.contains(substring)) {
            throw new BizSilentException(type, message);
        }
    }

    /**
     * <p>
     * Description: 如果数组为空，则抛出异常<br/>
     * 当指定了异常信息时，这里会覆盖重载一次
     * </p>
     *
     * 
     * @param array
     *            待检测的数组对象，当array为null或length为0时，抛出异常
     * @param type
     *            抛出的异常类型
     * @param message
     *            抛出的异常信息
     */
    public static void notEmpty(Object[] array, ExceptionType type, String message)
            throws BizSilentException {
        // A null array or a zero-length array throws with the given message.
        if (ObjectUtils.isEmpty(array)) {
            throw new BizSilentException(type, message);
        }
    }

    /**
     * <p>
     * Description: 如果数组中包含null元素，则抛出该异常<br/>
     * 当指定了异常信息时，这里会覆盖重载一次
     * </p>
     *
     * 
     * @param array
     *            待检测数组对象，当array中包含null元素时，抛出异常
     * @param type
     *            抛出的异常类型
     * @param message
     *            抛出的异常信息
     */
    public static void noNullElements(Object[] array, ExceptionType type, String message)
            throws BizSilentException {
        // A null array passes here too. Only a null element inside a non-null array throws.
        if (array != null) {
            for (Object element : array) {
                if (element == null) {
                    throw new BizSilentException(type, message);
                }
            }
        }
    }

    /**
     * <p>
     * Description: 如果当前集合为空，则抛出异常<br/>
     * 当指定了异常信息时，这里会覆盖重载一次
     * </p>
     *
     * 
     * @param collection
     *            待检测集合对象
     * @param type
     *            抛出的异常类型
     * @param message
     *            抛出异常信息内容
     */
    public static void notEmpty(Collection<?> collection, ExceptionType type, String message)
            throws BizSilentException {
        // A null collection or an empty collection throws with the given message.
        if (CollectionUtils.isEmpty(collection)) {
            throw new BizSilentException(type, message);
        }
    }

    /**
     * <p>
     * Description: 如果当前集合为空，则抛出异常<br/>
     * 当指定了异常信息时，这里会覆盖重载一次
     * </p>
     *
     * 
     * @param map
     *            待检测集合对象
     * @param type
     *            抛出的异常类型
     * @param message
     *            抛出异常信息内容
     */
    public static void notEmpty(Map<?, ?> map, ExceptionType type, String message)
            throws BizSilentException {
        // A null map or an empty map throws with the given message.
        if (CollectionUtils.isEmpty(map)) {
            throw new BizSilentException(type, message);
        }
    }
}
