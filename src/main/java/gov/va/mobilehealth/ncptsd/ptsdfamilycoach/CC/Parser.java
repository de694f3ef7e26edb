/*
 * Turns JSON text bundled in the app's assets into the app's data objects: onboarding screens,
 * quotes, recommendations, audio and tool content, topics and tools grouped by category, and
 * feelings. Each method reads its text through C_F, parses it with org.json and copies fields into
 * the data classes. Optional keys are tested with C_F.isJSONOk and get null, false or -1 defaults.
 * The category loaders call the JSONObject overloads of getTopic and getTool for each entry, and
 * the two suggestion methods filter those category lists against the customization codes from
 * C_F_App. JSONExceptions are printed and not rethrown, so callers get a partial list or null.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AudioToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.InspiringQuote;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.OnboardingData;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Recommendation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Subfeeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.ToolCat;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.ToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TopicCat;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Parser for loading data into objects
 */

public class Parser {
	//Onboarding screens
	public static ArrayList<OnboardingData> getOboardingDatas(Context context){
		// Each array element must have the string keys content and code. A JSONException at
		// element n stops the loop and returns the first n entries, or an empty list if the text
		// is not a JSON array.
		ArrayList<OnboardingData> oboardingDatas = new ArrayList<OnboardingData>();
		JSONObject JOBJ;
		try {
			// The whole asset is read and parsed again on every call; nothing is cached between
			// calls.
			String fileContent = C_F.readAssetsFile(context, CONF.FILE_CUSTOMIZE);
			JSONArray JARR = new JSONArray(fileContent);
			//OnboardingData
			for(int i = 0; i < JARR.length(); i++){
				JOBJ = JARR.getJSONObject(i);
				String content = JOBJ.getString("content");
				String code = JOBJ.getString("code");
				
				oboardingDatas.add(new OnboardingData(content, code));
			}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		return oboardingDatas;
	}
	//Quotes
	public static ArrayList<InspiringQuote> getInspiringQuotes(Context context){
		// The same partial-result rule as the onboarding loader applies: parsing stops at the
		// first element lacking content or attribution.
		ArrayList<InspiringQuote> inspiringQuotes = new ArrayList<InspiringQuote>();
		JSONObject JOBJ;
		try {
			String fileContent = C_F.readAssetsFile(context, CONF.FILE_INSPIRING_QUOTES);
			JSONArray JARR = new JSONArray(fileContent);
			//Inspiring quotes
			for(int i = 0; i < JARR.length(); i++){
				JOBJ = JARR.getJSONObject(i);
				String content = JOBJ.getString("content");
				String attribution = JOBJ.getString("attribution");
				
				inspiringQuotes.add(new InspiringQuote(content, attribution));
			}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		return inspiringQuotes;
	}
	/**
	 * Returns one random quote
	 * @param context Context
	 * @return InspiringQuote
	 */
	public static InspiringQuote getRandomInspiringQuote(Context context) {
		JSONObject JOBJ;
		try {
			String fileContent = C_F.readAssetsFile(context, CONF.FILE_INSPIRING_QUOTES);
			JSONArray JARR = new JSONArray(fileContent);
	
			//Inspiring quotes
			Random rand = new Random();
			// nextInt needs a positive bound, so the quotes file must hold at least one entry.
			// With 5 quotes the index is 0 to 4, each equally likely. A missing content or
			// attribution in the picked entry returns null.
			JOBJ = JARR.getJSONObject(rand.nextInt(JARR.length()));
			String content = JOBJ.getString("content");
			String attribution = JOBJ.getString("attribution");
			return new InspiringQuote(content, attribution);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
	}
	//Recommendations
	public static Recommendation getRecommendation(Context context, int recommendationIndex){
		Recommendation recommendation;
		JSONObject JOBJ;
		try {
			// The preference key joins the prefix rr_ with the index, so index 3 is checked as
			// rr_3. A stored true means the recommendation was already shown, and the method falls
			// through to return null.
			String fileContent = C_F.readAssetsFile(context, CONF.FILE_RECOMMENDATIONS);
			JSONArray JARR = new JSONArray(fileContent);

			//Recommendations
			String r = "rr_" + Integer.toString(recommendationIndex);
			//if recommendation has shown already return null, otherwise return the recommendation at the index
			if(!C_F.getSharedPreferences(context).getBoolean(r, false)){
				// recommendationIndex is used as the array position, not as the index field inside
				// the entry. An index past the end throws JSONException, which also ends in null.
				JOBJ = JARR.getJSONObject(recommendationIndex);
				recommendation = new Recommendation(JOBJ.getInt("index"), JOBJ.getString("text"), JOBJ.getString("button"));
				return recommendation;
			}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return null;
	}
	/**
	 * Loads audio tool content 
	 * @param context Context
	 * @param fileName File name to load from
	 * @return AudioToolContent
	 */
	public static AudioToolContent getAudioContent(Context context, String fileName){ 	
		String title;
		String image;
		String description;
		String subtitle;
		String audiofile;
		JSONObject JOBJ;
		try {
			// Expects a single JSON object rather than an array. A missing title raises
			// JSONException and the method returns null, while each optional field for which
			// C_F.isJSONOk is false becomes null.
			String fileContent = C_F.readAssetsFile(context, fileName);
			JOBJ = new JSONObject(fileContent);

			//required
			title = JOBJ.getString("title");
			//optional
			image = (C_F.isJSONOk(JOBJ, "image")) ? JOBJ.getString("image") : null;
			description = (C_F.isJSONOk(JOBJ, "description")) ? JOBJ.getString("description") : null;
			subtitle = (C_F.isJSONOk(JOBJ, "subtitle")) ? JOBJ.getString("subtitle") : null;
			audiofile = (C_F.isJSONOk(JOBJ, "audiofile")) ? JOBJ.getString("audiofile") : null;
			
			return new AudioToolContent(title, image, description, subtitle, audiofile);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	//Topic
	public static Topic getTopic(Context context, String fileName){
		int id;
		String title;
		String display_title;
		String image;
		String content;
		String tips;
		ArrayList<Integer> related;
		String suggestion;
		boolean placeholder;
		int order;
		int order2;
		
		JSONObject JOBJ;
		try {
			// id and title are required; if either is missing the whole topic is null rather than
			// partly filled.
			String fileContent = C_F.readAssetsFile(context, fileName);
			JOBJ = new JSONObject(fileContent);
			//required
			id = JOBJ.getInt("id");
			title = JOBJ.getString("title");
			display_title = (C_F.isJSONOk(JOBJ, "display_title")) ? JOBJ.getString("display_title") : null;

			//optional

			image = (C_F.isJSONOk(JOBJ, "image")) ? JOBJ.getString("image") : null;
			content = (C_F.isJSONOk(JOBJ, "content")) ? JOBJ.getString("content") : null;
			tips = (C_F.isJSONOk(JOBJ, "tips")) ? JOBJ.getString("tips") : null;
			//related ids
			related = new ArrayList<Integer>();
			// Unlike the JSONObject overload, this version always passes a list to Topic, empty
			// when related is absent.
			if(C_F.isJSONOk(JOBJ, "related")){
				JSONArray JARR = JOBJ.getJSONArray("related");
				for(int i = 0; i < JARR.length(); i++){
					related.add(JARR.getInt(i));
				}
			}
			//Suggested if user chose customization
			suggestion = (C_F.isJSONOk(JOBJ, "suggestion")) ? JOBJ.getString("suggestion") : null;
			//Topic place holder shown in the beginning for empty customization
			placeholder = (C_F.isJSONOk(JOBJ, "placeholder")) ? JOBJ.getBoolean("placeholder") : false;
			//Order values, -1 if missing
			order = (C_F.isJSONOk(JOBJ, "order")) ? JOBJ.getInt("order") : -1;
			// -1 stands for a missing order or order2, so a real order value must be non-negative
			// to be told apart.
			order2 = (C_F.isJSONOk(JOBJ, "order2")) ? JOBJ.getInt("order2") : -1;
			
			return new Topic(id, title, display_title, image, content, tips, related, suggestion, placeholder, order, order2);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return null;
	}
	/**
	 * Parses a topic embedded in a category file, with the same fields and defaults as the
	 * file-based overload, except that related stays null when the key is absent. Callers must
	 * therefore handle a null related list. Returns null on a missing id or title.
	 */
	public static Topic getTopic(JSONObject JOBJ) {
		int id;
		String title;
		String display_title;
		String image;
		String content;
		String tips;
		ArrayList<Integer> related;
		String suggestion;
		boolean placeholder;
		int order;
		int order2;
		
		try {
			//required
			id = JOBJ.getInt("id");
			title = JOBJ.getString("title");
			display_title = (C_F.isJSONOk(JOBJ, "display_title")) ? JOBJ.getString("display_title") : null;

			//optional
			content = (C_F.isJSONOk(JOBJ, "content")) ? JOBJ.getString("content") : null;
			image = (C_F.isJSONOk(JOBJ, "image")) ? JOBJ.getString("image") : null;
			tips = (C_F.isJSONOk(JOBJ, "tips")) ? JOBJ.getString("tips") : null;
			//related ids
			related = null;
			if(C_F.isJSONOk(JOBJ, "related")){
				related = new ArrayList<Integer>();
				JSONArray JARR = JOBJ.getJSONArray("related");
				for(int i = 0; i < JARR.length(); i++){
					related.add(JARR.getInt(i));
				}
			}
			//Suggested if user chose customization
			suggestion = (C_F.isJSONOk(JOBJ, "suggestion")) ? JOBJ.getString("suggestion") : null;
			//Topic place holder shown in the beginning for empty customization
			placeholder = (C_F.isJSONOk(JOBJ, "placeholder")) ? JOBJ.getBoolean("placeholder") : false;
			//Order values, -1 if missing
			order = (C_F.isJSONOk(JOBJ, "order")) ? JOBJ.getInt("order") : -1;
			order2 = (C_F.isJSONOk(JOBJ, "order2")) ? JOBJ.getInt("order2") : -1;
			return new Topic(id, title, display_title, image, content, tips, related, suggestion, placeholder, order, order2);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return null;
	}
	
	//Things to try
	public static Tool getTool(JSONObject JOBJ){
		// Returns null when id or title is missing. The category loaders add that null to their
		// tool lists unchanged.
		int id;
		String title;
		String display_title;
		String image;
		
		
		try {
			//required
			id = JOBJ.getInt("id");
			title = JOBJ.getString("title");
			display_title = (C_F.isJSONOk(JOBJ, "display_title")) ? JOBJ.getString("display_title") : null;
			//optional
			image = (C_F.isJSONOk(JOBJ, "image")) ? JOBJ.getString("image") : null;
			return new Tool(id, title, display_title, image);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return null;
	}
	/**
	 * Reads the same four fields as the JSONObject overload, but from a standalone asset file
	 * holding one object.
	 */
	public static Tool getTool(Context context, String fileName){
		int id;
		String title;
		String display_title;
		String image;
		
		JSONObject JOBJ;
		try {
			String fileContent = C_F.readAssetsFile(context, fileName);
			JOBJ = new JSONObject(fileContent);
			//required
			id = JOBJ.getInt("id");
			title = JOBJ.getString("title");
			display_title = (C_F.isJSONOk(JOBJ, "display_title")) ? JOBJ.getString("display_title") : null;

			//optional
			image = (C_F.isJSONOk(JOBJ, "image")) ? JOBJ.getString("image") : null;
			
			return new Tool(id, title, display_title, image);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return null;
	}
	/**
	 * Like getTool(Context, String) with an extra optional content string; a missing id or title
	 * still yields null.
	 */
	public static ToolContent getToolContent(Context context, String fileName){
		int id;
		String title;
		String display_title;
		String image;
		String content;
		
		JSONObject JOBJ;
		try {
			String fileContent = C_F.readAssetsFile(context, fileName);
			JOBJ = new JSONObject(fileContent);
			//required
			id = JOBJ.getInt("id");
			title = JOBJ.getString("title");
			display_title = (C_F.isJSONOk(JOBJ, "display_title")) ? JOBJ.getString("display_title") : null;

			//optional
			image = (C_F.isJSONOk(JOBJ, "image")) ? JOBJ.getString("image") : null;
			content = (C_F.isJSONOk(JOBJ, "content")) ? JOBJ.getString("content") : null;

			return new ToolContent(id, title, display_title, image, content);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return null;
	}
	
	//Topic categories and topics
	/**
	 * Topic categories
	 * @param context Context
	 * @return Topic categories list
	 */
	public static ArrayList<TopicCat> getTopicCategories(Context context){
		String cat_id;
		String cat_name;
		String cat_display_name;
		String cat_description;
		ArrayList<Topic> topics;
		
		JSONObject JOBJ_C, JOBJ_T;
		ArrayList<TopicCat> topicCats = new ArrayList<TopicCat>();
		try {
			String fileContent = C_F.readAssetsFile(context, CONF.FILE_TOPIC_CATEGORIES);
			JSONArray JARR = new JSONArray(fileContent);
			//Categories
			for(int i = 0; i < JARR.length(); i++){
				// Each category needs cat_id, cat_name, cat_display_name, cat_description and a
				// topics array. A missing key aborts the remaining categories, and the categories
				// already built are returned.
				JOBJ_C = JARR.getJSONObject(i); 
				//Topic categories
				cat_id = JOBJ_C.getString("cat_id");
				cat_name = JOBJ_C.getString("cat_name");
				cat_display_name = JOBJ_C.getString("cat_display_name");
				cat_description = JOBJ_C.getString("cat_description");
				//Topics
				topics = new ArrayList<Topic>();
				JSONArray JARR_T = JOBJ_C.getJSONArray("topics");
				for(int j = 0; j < JARR_T.length(); j++){
					JOBJ_T = JARR_T.getJSONObject(j);
					// getTopic catches its own errors, so a malformed topic becomes a null entry
					// instead of stopping the category.
					topics.add(Parser.getTopic(JOBJ_T));
				}
				// A category is added only after all its topics are read, so a category whose
				// topics array is missing is dropped whole.
				topicCats.add(new TopicCat(cat_id, cat_name, cat_display_name, cat_description, topics));
			}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		return topicCats;
	}
	//Tool categories and tools
	/**
	 * Tool categories
	 * @param context Context
	 * @return Tool categories list
	 */
	public static ArrayList<ToolCat> getToolCategories(Context context){
		String cat_id;
		String cat_name;
		String cat_description;
		ArrayList<Tool> tools;
		
		JSONObject JOBJ_C, JOBJ_T;
		ArrayList<ToolCat> toolCats = new ArrayList<ToolCat>();
		try {
			String fileContent = C_F.readAssetsFile(context, CONF.FILE_TOOL_CATEGORIES);
			JSONArray JARR = new JSONArray(fileContent);
			//Categories
			for(int i = 0; i < JARR.length(); i++){
				// Uses the same layout as the topic categories minus cat_display_name, with a
				// tools array whose entries become null when getTool fails.
				JOBJ_C = JARR.getJSONObject(i);
				//Tool categories
				cat_id = JOBJ_C.getString("cat_id");
				cat_name = JOBJ_C.getString("cat_name");
				cat_description = JOBJ_C.getString("cat_description");
				//Tools
				tools = new ArrayList<Tool>();
				JSONArray JARR_T = JOBJ_C.getJSONArray("tools");
				for(int j = 0; j < JARR_T.length(); j++){
					JOBJ_T = JARR_T.getJSONObject(j);
					tools.add(Parser.getTool(JOBJ_T));
				}
				toolCats.add(new ToolCat(cat_id, cat_name, cat_description, tools));
			}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		return toolCats;
	}
	/**
	 * Returns things to try (activities) with suggested categories
	 * @param context Context
	 * @return Categories tools will be taken from
	 */
	public static ArrayList<ToolCat> getToolSuggestionCategories(Context context){
		String cat_id;
		String cat_name;
		String cat_description;
		ArrayList<Tool> tools;
		
		JSONObject JOBJ_C, JOBJ_T;
		ArrayList<ToolCat> toolCats = new ArrayList<ToolCat>();
		try {
			// Parses exactly like getToolCategories but from the suggestions file.
			// getSuggestedTools matches the cat_id values read here against customization codes.
			String fileContent = C_F.readAssetsFile(context, CONF.FILE_TOOL_CATEGORIES_SUGGESTIONS);
			JSONArray JARR = new JSONArray(fileContent);
			//Categories
			for(int i = 0; i < JARR.length(); i++){
				JOBJ_C = JARR.getJSONObject(i);
				//Tool categories
				cat_id = JOBJ_C.getString("cat_id");
				cat_name = JOBJ_C.getString("cat_name");
				cat_description = JOBJ_C.getString("cat_description");
				//Tools
				tools = new ArrayList<Tool>();
				JSONArray JARR_T = JOBJ_C.getJSONArray("tools");
				for(int j = 0; j < JARR_T.length(); j++){
					JOBJ_T = JARR_T.getJSONObject(j);
					tools.add(Parser.getTool(JOBJ_T));
				}
				toolCats.add(new ToolCat(cat_id, cat_name, cat_description, tools));
			}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		return toolCats;
	}
	
	/**
	 * Returns suggested topics according to user's customization
	 * @param context Context
	 * @return Topics customized according to user's input
	 */
	public static ArrayList<Topic> getSuggestedTopics(Context context){
		// Reparses the full topic category file on every call; the result depends on the
		// customization stored at call time.
		ArrayList<String> customization = C_F_App.getCustomization(context);
		ArrayList<TopicCat> topicCats = Parser.getTopicCategories(context);
		ArrayList<Topic> topics = new ArrayList<Topic>();

		TopicCat TOPIC_CAT;
		Topic TOPIC;
		String CUST;
		// With no codes, every topic flagged placeholder is returned, in category order and then
		// topic order.
		if(customization.isEmpty()){ //if no customization chosen by the user show placeholder topics
			for (int i = 0; i < topicCats.size(); i++) {
				for (int j = 0; j < topicCats.get(i).getTopics().size(); j++) {
					if (topicCats.get(i).getTopics().get(j).isPlaceholder()) {
						topics.add(topicCats.get(i).getTopics().get(j));
					}
				}
			}
		} else { //if user chooses some customization display these topics
			for(int i = 0; i < topicCats.size(); i++){//categories with topics
				TOPIC_CAT = topicCats.get(i);
				for(int j = 0; j < TOPIC_CAT.getTopics().size(); j++){
					TOPIC = TOPIC_CAT.getTopics().get(j);
					// Topics with no suggestion string are never suggested once customization
					// exists.
					if(TOPIC.getSuggestion() != null){
						for(int k = 0; k < customization.size(); k++){
							CUST = customization.get(k);					
							// Matching is substring containment on the suggestion string: a
							// suggestion of "c1,c2" with code "c2" matches. The break keeps a
							// topic from being added once per matching code.
							if(TOPIC.getSuggestion().contains(CUST)){//Topics customization
								topics.add(TOPIC);
								break;
							}
						}
					}
				}
			}
		}
		// The result is empty when no topic matches or, without customization, when no topic is a
		// placeholder.
		return topics;
	}
	
	/**
	 * Returns suggested tools according to user's customization
	 * @param context Context
	 * @return Tools customized according to user's input
	 */
	public static ArrayList<Tool> getSuggestedTools(Context context){
		ArrayList<String> customization = C_F_App.getCustomization(context);
		ArrayList<ToolCat> toolCats = Parser.getToolSuggestionCategories(context);
		ArrayList<Tool> tools = new ArrayList<Tool>();
		ToolCat TOOL_CAT;
		String CUST;
		//if no customization chosen by the user
		if(customization.isEmpty()){
			try {
				// With no codes, a separate asset file of tools is read through
				// getStringFromAssets rather than readAssetsFile. The broad catch means any
				// failure leaves the list holding only the tools parsed so far.
				String assetsFileContent = C_F.getStringFromAssets(context, CONF.FILE_TTRY_NO_CUST);
				JSONArray JARR = new JSONArray(assetsFileContent);
				for(int i = 0; i < JARR.length(); i++){
					JSONObject JOBJ = JARR.getJSONObject(i);
					tools.add(Parser.getTool(JOBJ));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else { //if user chooses some customization display tools according to user's preferences
			for(int i = 0; i < toolCats.size(); i++){//categories with tools
				TOOL_CAT = toolCats.get(i);
				for(int j = 0; j < customization.size(); j++){
					CUST = customization.get(j);
					// Categories match by exact cat_id equality. Tools come out in category file
					// order, not customization order: codes [b, a] over categories a then b still
					// give a's tools first. The break stops a repeated code from adding a category
					// twice.
					if(TOOL_CAT.getCat_id().equals(CUST)){//Tools customization
						tools.addAll(TOOL_CAT.getTools());
						break;
					}
				}
			}
		}
		return tools;
	}
	
	/**
	 * Loads feelings and sub-feelings
	 * @param context Context
	 * @return Feelings list
	 */
	public static ArrayList<Feeling> getAllFeelings(Context context){
		ArrayList<Feeling> feelings = new ArrayList<Feeling>();
		// Reads one fixed file under CONF.DIR_THINGS_TO_TRY, with File.separator joining the path.
		// The read sits outside the try, so only parsing errors are caught here.
		String fileContent = C_F.readAssetsFile(context, CONF.DIR_THINGS_TO_TRY + File.separator + "content_30003.json");
		JSONObject JOBJ;
		try {
			JOBJ = new JSONObject(fileContent);
			// The file is an object whose content array holds the feelings. Each feeling has a
			// name and a children array of plain strings that become Subfeeling objects.
			JSONArray JARR = JOBJ.getJSONArray("content");
			//gets feelings
			for(int i = 0; i < JARR.length(); i++){
				// JOBJ is reused for each feeling, which is fine because the root object is no
				// longer needed once JARR is taken from it.
				JOBJ = JARR.getJSONObject(i);
				String feeling_name = JOBJ.getString("name");
				JSONArray subfeelings = JOBJ.getJSONArray("children");
				ArrayList<Subfeeling> subfeellist = new ArrayList<Subfeeling>();
				//gets sub-feelings
				for(int j = 0; j < subfeelings.length(); j++){
					subfeellist.add(new Subfeeling(subfeelings.getString(j)));
				}
				feelings.add(new Feeling(feeling_name, subfeellist));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A malformed feeling stops parsing and returns only the feelings built before it, with
		// their sub-feelings complete.
		return feelings;
	}
	
}
