// Part of the backend stand-in (see BackendServer): the AI tools' calls. The AI service itself can't
// be had here, so each result is a plain stand-in computed from the input: text to voice gives a
// WAV with one short tone per character (its length follows the text), writing gives a reply built
// from the message, a drawing is a PNG of one colour in the requested size, and a video is an
// animated GIF in the requested size with one plain frame per word of the prompt. The files are
// served by the stand-in, and each result joins the user's list. Text to voice and writing take
// one free time each, a drawing DRAW_PRICE and a video VIDEO_PRICE of the balance (HomeCalls).
package backend;

import static backend.HomeCalls.reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class AiCalls {

    static final long DRAW_PRICE = 1;
    static final long VIDEO_PRICE = 2;
    static final int SAMPLE_RATE = 8000;
    /** Samples of one character's tone (0.1 s). */
    static final int TONE = 800;
    static final int MAX_SIDE = 4096;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Accounts accounts;
    private final HomeCalls home;
    private BackendServer server;
    /** The results of each account and kind ("audio", "doc", "draw", "video"): {prompt, result, time}. */
    private final Map<String, List<String[]>> results = new HashMap<>();
    /** The drawing and video tasks by id: {unionid, file URL}. */
    private final Map<String, String[]> tasks = new HashMap<>();

    public AiCalls(Accounts accounts, HomeCalls home) {
        this.accounts = accounts;
        this.home = home;
    }

    public void register(BackendServer server) {
        this.server = server;
        server.on("/user/function/user_tencent_text_to_voice_token/", this::textToVoice);
        server.on("/user/function/user_chat_send_message_token/", this::chat);
        server.on("/user/function/user_tencent_ai_draw_send_message/", form -> submit(form, "draw", "isdraw"));
        server.on("/user/function/user_tencent_ai_draw_get_tasks_id/", form -> query(form, "isdraw", "url"));
        server.on("/user/function/user_tencent_ai_video_send_message/", form -> submit(form, "video", "isvideo"));
        server.on("/user/function/user_tencent_ai_video_get_tasks_id/", form -> query(form, "isvideo", "video_url"));
        server.on("/user/function/user_tencent_ai_myaudio_list/", form -> list(form, "audio", "url"));
        server.on("/user/function/user_tencent_ai_mydoc_list/", form -> list(form, "doc", "content"));
        server.on("/user/function/user_tencent_ai_mydraw_list/", form -> list(form, "draw", "url"));
        server.on("/user/function/user_tencent_ai_myvideo_list/", form -> list(form, "video", "url"));
    }

    private void keep(Accounts.Account account, String kind, String prompt, String result) {
        results.computeIfAbsent(account.unionid + "/" + kind, k -> new ArrayList<>())
                .add(new String[]{prompt, result, LocalDateTime.now().format(TIME)});
    }

    private synchronized String textToVoice(Map<String, String> form) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        String message = form.getOrDefault("message", "");
        if (account == null || message.isEmpty()) {
            return reply(new JSONObject().put("isaudio", "0"));
        }
        if (!home.spend(account, 1, 0)) {
            return reply(new JSONObject().put("isaudio", "-1"));
        }
        String url = server.file("/media/audio/" + UUID.randomUUID() + ".wav", wav(message));
        keep(account, "audio", message, url);
        return reply(new JSONObject().put("isaudio", "1").put("audiourl", url));
    }

    private synchronized String chat(Map<String, String> form) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        String message = form.getOrDefault("message", "").trim();
        if (account == null || message.isEmpty()) {
            return reply(new JSONObject().put("issend", "0").put("content", "").put("messages", "Nothing to answer"));
        }
        if (!home.spend(account, 1, 0)) {
            return reply(new JSONObject().put("issend", "-1").put("content", "").put("messages", "No free times left"));
        }
        String[] words = message.split("\\s+");
        String content = "On \"" + message + "\": " + words.length + " words, " + message.length()
                + " characters; it begins with \"" + words[0] + "\" and ends with \"" + words[words.length - 1] + "\".";
        keep(account, "doc", message, content);
        return reply(new JSONObject().put("issend", "1").put("content", content).put("messages", "Answered"));
    }

    /** A drawing or video task: checks the prompt, size and balance, makes the file at once. */
    private synchronized String submit(Map<String, String> form, String kind, String flag) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        String prompt = form.getOrDefault("orig_prompt", "").trim();
        String[] size = form.getOrDefault("size", "").split("\\*");
        int width = 0;
        int height = 0;
        try {
            width = Integer.parseInt(size[0]);
            height = Integer.parseInt(size[1]);
        } catch (RuntimeException e) {
            // stays 0: refused below
        }
        if (account == null || prompt.isEmpty() || width < 1 || height < 1 || width > MAX_SIDE || height > MAX_SIDE) {
            return reply(new JSONObject().put(flag, "0").put("messages", "Invalid task"));
        }
        if (!home.spend(account, 0, kind.equals("draw") ? DRAW_PRICE : VIDEO_PRICE)) {
            return reply(new JSONObject().put(flag, "-1").put("messages", "Insufficient balance"));
        }
        String taskId = UUID.randomUUID().toString();
        String url = kind.equals("draw")
                ? server.file("/media/draw/" + taskId + ".png", png(width, height, colour(prompt)))
                : server.file("/media/video/" + taskId + ".gif", gif(width, height, prompt.split("\\s+")));
        tasks.put(taskId, new String[]{account.unionid, url});
        keep(account, kind, prompt, url);
        return reply(new JSONObject().put(flag, "1").put("task_id", taskId));
    }

    private synchronized String query(Map<String, String> form, String flag, String urlKey) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        String[] task = tasks.get(form.getOrDefault("task_id", ""));
        if (account == null || task == null || !task[0].equals(account.unionid)) {
            return reply(new JSONObject().put(flag, "0").put("messages", "No such task"));
        }
        return reply(new JSONObject().put(flag, "1").put("messages", "Done").put(urlKey, task[1]));
    }

    /** The account's results of one kind, newest first. */
    private synchronized String list(Map<String, String> form, String kind, String resultKey) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        JSONArray array = new JSONArray();
        List<String[]> kept = account == null ? null : results.get(account.unionid + "/" + kind);
        for (int i = kept == null ? -1 : kept.size() - 1; i >= 0; i--) {
            array.put(new JSONObject().put("orig_prompt", kept.get(i)[0]).put(resultKey, kept.get(i)[1])
                    .put("create_time", kept.get(i)[2]));
        }
        return array.toString();
    }

    private static int colour(String text) {
        return text.hashCode() & 0xffffff;
    }

    /** 8-bit mono PCM: a 0.1 s tone for each character (pitch from the character), silence for spaces. */
    static byte[] wav(String text) {
        int samples = Math.min(text.length(), 600) * TONE;
        ByteBuffer out = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            char c = text.charAt(i / TONE);
            double hz = 220 + (c % 48) * 20;
            out.put((byte) (Character.isWhitespace(c) ? 128 : 128 + (int) (80 * Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE))));
        }
        return out.array();
    }

    /** A PNG of one colour (0xRRGGBB). */
    static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        byte[] row = new byte[1 + 3 * width];
        for (int x = 0; x < width; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                deflate.write(row);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeInt(data.length);
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** An animated GIF: one plain frame of a second for each word (at most 16), its colour from the word. */
    static byte[] gif(int width, int height, String[] words) {
        int frames = Math.min(words.length, 16);
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        gif.writeBytes("GIF89a".getBytes(StandardCharsets.US_ASCII));
        gif.writeBytes(new byte[]{(byte) width, (byte) (width >> 8), (byte) height, (byte) (height >> 8), (byte) 0xf7, 0, 0});
        for (int i = 0; i < 256; i++) {
            int rgb = i < frames ? colour(words[i]) : 0;
            gif.writeBytes(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        }
        byte[] pixels = new byte[width * height];
        for (int i = 0; i < frames; i++) {
            Arrays.fill(pixels, (byte) i);
            gif.writeBytes(new byte[]{0x21, (byte) 0xf9, 4, 0, 100, 0, 0, 0});
            gif.writeBytes(new byte[]{0x2c, 0, 0, 0, 0, (byte) width, (byte) (width >> 8), (byte) height, (byte) (height >> 8), 0, 8});
            byte[] data = lzw(pixels);
            for (int at = 0; at < data.length; at += 255) {
                int n = Math.min(255, data.length - at);
                gif.write(n);
                gif.write(data, at, n);
            }
            gif.write(0);
        }
        gif.write(0x3b);
        return gif.toByteArray();
    }

    /** GIF LZW with 8-bit pixels and 9-bit codes throughout: a clear code after every 254 codes keeps the table small. */
    private static byte[] lzw(byte[] pixels) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Map<Integer, Integer> table = new HashMap<>();
        long[] bits = {0, 0};
        emit(out, bits, 256);
        int prefix = pixels[0] & 0xff;
        int next = 258;
        int count = 0;
        for (int i = 1; i < pixels.length; i++) {
            int k = pixels[i] & 0xff;
            Integer code = table.get(prefix << 8 | k);
            if (code != null) {
                prefix = code;
                continue;
            }
            emit(out, bits, prefix);
            if (++count == 254) {
                emit(out, bits, 256);
                table.clear();
                next = 258;
                count = 0;
            } else {
                table.put(prefix << 8 | k, next++);
            }
            prefix = k;
        }
        emit(out, bits, prefix);
        emit(out, bits, 257);
        if (bits[1] > 0) {
            out.write((int) bits[0]);
        }
        return out.toByteArray();
    }

    /** Appends a 9-bit code, least significant bit first; bits holds {pending bits, their count}. */
    private static void emit(ByteArrayOutputStream out, long[] bits, int code) {
        bits[0] |= (long) code << bits[1];
        bits[1] += 9;
        while (bits[1] >= 8) {
            out.write((int) bits[0] & 0xff);
            bits[0] >>= 8;
            bits[1] -= 8;
        }
    }
}
